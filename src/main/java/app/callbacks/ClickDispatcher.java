/*
 * Routes a view click to one of eight static handlers, picked by the kind fixed at construction,
 * and passes along the stored target, position and payload. Each clickable item gets its own
 * instance holding its own values, and no state is shared between instances. The casts in the
 * switch expect the target and payload types that belong to the kind, so a mismatch shows up as a
 * ClassCastException only when the click arrives.
 */
package app.callbacks;

import android.view.View;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.story.StoryFlowFragment;

import app.binding.BindingViewHolder;
import app.profile.SessionState;
import app.ui.host.PhotoAdapter;
import story.StoryModel;
import grid.FourPictureStoryDelegate;
import grid.PictureStoryBinder;
import grid.SixPictureStoryDelegate;
import grid.StoryBinder;
import grid.ThreePictureStoryDelegate;

// Forwards item clicks to their handlers, chosen by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 6 pick one each, and any other value goes to the six-picture
     * handler.
     */
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * Takes position before payload; the other constructor takes them the other way round but
     * fills the same fields.
     */
    public ClickDispatcher(Object target, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LanguageItemViewHolder.onItemClick((LanguageDialogFragment) this.target, this.position, (VCProto.UserLanguageInfo) this.payload, view);
                return;
            case 1:
                PhotoAdapter.onItemClick((SessionState) this.target, (PhotoAdapter) this.payload, this.position, view);
                return;
            case 2:
                StoryFlowFragment.onStoryClick((StoryFlowFragment) this.target, (StoryModel) this.payload, this.position, view);
                return;
            case 3:
                StoryBinder.onCommentClick((StoryBinder) this.target, this.position, (StoryModel) this.payload, view);
                return;
            case 4:
                PictureStoryBinder.onPictureClick((PictureStoryBinder) this.target, this.position, (BindingViewHolder) this.payload, view);
                return;
            case 5:
                ThreePictureStoryDelegate.onPictureClick((ThreePictureStoryDelegate) this.target, this.position, (BindingViewHolder) this.payload, view);
                return;
            case 6:
                FourPictureStoryDelegate.onPictureClick((FourPictureStoryDelegate) this.target, this.position, (BindingViewHolder) this.payload, view);
                return;
            // Kinds 7 and above all land here.
            default:
                SixPictureStoryDelegate.onPictureClick((SixPictureStoryDelegate) this.target, this.position, (BindingViewHolder) this.payload, view);
                return;
        }
    }

    /**
     * Same as the first constructor with payload and position swapped, so callers must use the
     * overload that matches their argument order.
     */
    public ClickDispatcher(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
