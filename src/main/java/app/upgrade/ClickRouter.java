package app.upgrade;

import android.view.View;

import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.billing.ui.intent.BaseInvokeFragment;
import com.nordenor.chat.module.friends.FriendsFragment;
import com.nordenor.chat.module.messages.jump.WebContainerActivity;
import com.nordenor.chat.module.setting.MiSettingActivity;
import com.nordenor.chat.module.setting.MineBlackListActivity;
import com.nordenor.chat.module.setting.about.MiAboutUsActivity;
import com.nordenor.chat.module.setting.contact.MiContactUsActivity;
import com.nordenor.chat.module.upgrade.MiMigrateDialogActivity;
import com.nordenor.chat.module.upgrade.MiUpgradeDialogActivity;

import app.avatar.RegisterNameFragment;

import app.databinding.FragmentWebInnerBinding;
import app.databinding.ItemBuyStoreViewBinding;

import app.payment2.PaymentMethodFragment;
import app.payment2.PaymentAppFragment;
import app.payment2.IntentPaymentClickListener;

import app.dialog.CreateOrderFailedDialog;
import app.dialog.PaymentSuccessDialog;

import app.flags.AvatarFaceCallback;
import app.flags.UserEditFragment;

import app.dialog2.LogoutReminderDialog;

import app.mine.CoinStoreBinder;

import app.web2.WebTrainingFragment;

import app.chat.message2.SendVideoItem;

import app.config4.FriendRecommendDialog;

import app.clicks.FailedStoryDialog;

/**
 * One listener type serves many screens. The kind picks the handler, and target must be the type
 * that case casts to, or the click throws ClassCastException.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 to 21 each map to a fixed handler, and any other value falls through to the buy
     * click. Callers pass these numbers, so renumbering a case breaks them.
     */
    public ClickRouter(Object obj, int index) {
        this.kind = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MiMigrateDialogActivity.onRemoveClicked((MiMigrateDialogActivity) obj, view);
                return;
            case 1:
                MiUpgradeDialogActivity.upgradeForced((MiUpgradeDialogActivity) obj, view);
                return;
            case 2:
                RegisterNameFragment.onNextClick((RegisterNameFragment) obj, view);
                return;
            case 3:
                MiSettingActivity.onBackClick((MiSettingActivity) obj, view);
                return;
            case 4:
                MineBlackListActivity.onBackClick((MineBlackListActivity) obj, view);
                return;
            case 5:
                MiAboutUsActivity.onBackClick((MiAboutUsActivity) obj, view);
                return;
            case 6:
                com.facebook.login.widget.a_2.b((com.facebook.login.widget.a_2) obj, view);
                return;
            case 7:
                MiContactUsActivity.handleBackClick((MiContactUsActivity) obj, view);
                return;
            case 8:
                FriendsFragment.onEmptyButtonClick((FriendsFragment) obj, view);
                return;
            // Closes the activity directly without going through a static handler.
            case 9:
                ((WebContainerActivity) obj).finish();
                return;
            case 10:
                WebTrainingFragment webTrainingFragment = (WebTrainingFragment) obj;
                // A click during a refresh is ignored, so no second load starts. Otherwise the
                // empty view is set to GONE (8) before the page reloads.
                if (!((FragmentWebInnerBinding) webTrainingFragment.binding).refreshLayout.isRefreshing()) {
                    ((FragmentWebInnerBinding) webTrainingFragment.binding).emptyView.setVisibility(8);
                    webTrainingFragment.loadPage();
                    return;
                }
                return;
            case 11:
                CoinStoreFragment.handleClick((CoinStoreFragment) obj, view);
                return;
            case 12:
                SendVideoItem.onAvatarClick((SendVideoItem) obj, view);
                return;
            case 13:
                FriendRecommendDialog.onCancelClick((FriendRecommendDialog) obj, view);
                return;
            case 14:
                FailedStoryDialog.onCloseClick((FailedStoryDialog) obj, view);
                return;
            case 15:
                BaseInvokeFragment.onCloseClicked((BaseInvokeFragment) obj, view);
                return;
            case 16:
                PaymentMethodFragment.onConfirmClick((PaymentMethodFragment) obj, view);
                return;
            case 17:
                PaymentAppFragment.payWithSelectedSku((PaymentAppFragment) obj, view);
                return;
            case 18:
                CreateOrderFailedDialog createOrderFailedDialog = (CreateOrderFailedDialog) obj;
                // The dialog is dismissed first, with state loss allowed so this works after state
                // is saved. The optional listener then gets the same view, and a null listener
                // just closes.
                createOrderFailedDialog.dismissAllowingStateLoss();
                IntentPaymentClickListener listener = createOrderFailedDialog.listener;
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                return;
            case 19:
                PaymentSuccessDialog.onDoneClick((PaymentSuccessDialog) obj, view);
                return;
            case 20:
                // The handler sits on AvatarFaceCallback, but the target must be a
                // UserEditFragment.
                AvatarFaceCallback.showPhotoChooser((UserEditFragment) obj, view);
                return;
            case 21:
                LogoutReminderDialog.onCancelClick((LogoutReminderDialog) obj, view);
                return;
            // Any kind above 21 lands here, and target must then be an ItemBuyStoreViewBinding.
            default:
                CoinStoreBinder.onBuyClick((ItemBuyStoreViewBinding) obj, view);
                return;
        }
    }
}
