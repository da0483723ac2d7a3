/*
 * Lets one listener class stand in for many stateless click handlers. The id given to the
 * constructor picks, on every click, a static method on a fragment, dialog, activity or binder
 * class, and the clicked view is passed to it unchanged. The listener holds nothing but the final
 * id, so its choice of handler never changes after construction.
 */
package app.story.my;

import android.view.View;

import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.dialog.MiConnectConflictActivity;
import com.nordenor.chat.module.messages.MessagesFragment;
import com.nordenor.chat.module.story.my.MyStoryFragment;
import com.nordenor.chat.ui.widgets.BillingProgressDialog;
import com.nordenor.chat.ui.widgets.ProgressDialogHelper;

import app.dialog2.AccountFrozenDialog;
import app.dialog2.RatingDialogFragment;
import app.mine.UserProfileBinder;

/**
 * Forwards {@link View.OnClickListener#onClick(View)} to one of several static handlers,
 * chosen by {@code id}.
 */
public final class StaticClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 8 each select one handler; any other value, including negatives, falls through
     * to UserProfileBinder.onEditProfileClick.
     */
    public final int id;

    /**
     * The id is stored without any check, so a value such as 9 or -1 is accepted here and only
     * takes effect at click time.
     */
    public StaticClickDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click; for example id 4
        // reaches BillingProgressDialog.dispatch and nothing else.
        switch (id) {
            case 0:
                MyStoryFragment.dispatchEmptyOnClick(view);
                return;
            case 1:
                MyStoryFragment.dispatchIgnoreLongClick(view);
                return;
            case 2:
                MessagesFragment.dispatchNoopClick(view);
                return;
            case 3:
                ProgressDialogHelper.dispatchNoop(view);
                return;
            case 4:
                BillingProgressDialog.dispatch(view);
                return;
            case 5:
                CoinStoreFragment.dispatchConsumeLongClick(view);
                return;
            case 6:
                AccountFrozenDialog.handleContactClick(view);
                return;
            case 7:
                MiConnectConflictActivity.dispatchNoop(view);
                return;
            case 8:
                RatingDialogFragment.dispatchNoop(view);
                return;
            default:
                UserProfileBinder.onEditProfileClick(view);
                return;
        }
    }
}
