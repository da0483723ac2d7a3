/*
 * Completes the chat footer's change between two layouts when an animator ends, and prepares that
 * change when it starts. Mode 0 shows clAction at start; at end it collapses the two scale views
 * to 0 and anchors the edit text and its background to clAction. Any other mode anchors them to
 * voice both at start and at end, restores the scale views to 1, and then hides clAction. Both
 * modes reset the slide views' X translation to 0 at end.
 */
package chat.footer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.footer.MessageChatFooter;
import com.nordenor.chat.utility.DeviceUtils;

public final class FooterAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Chooses the branch in both callbacks. Only 0 is special; every other value takes the default
     * path.
     */
    public final int mode;
    public final MessageChatFooter footer;

    public FooterAnimatorListener(MessageChatFooter footer, int mode) {
        this.mode = mode;
        this.footer = footer;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int currentMode = this.mode;
        MessageChatFooter messageChatFooter = this.footer;
        switch (currentMode) {
            case 0:
                super.onAnimationEnd(animation);
                // Pins the final state directly on the views, so they settle at scale 0 with no
                // slide offset whatever the last update frame left.
                MessageChatFooter.getChatFooterBinding(messageChatFooter).primaryScaleView.setScaleX(0.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).primaryScaleView.setScaleY(0.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).secondaryScaleView.setScaleX(0.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).secondaryScaleView.setScaleY(0.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).primarySlideView.setTranslationX(0.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).secondarySlideView.setTranslationX(0.0f);
                break;
            default:
                super.onAnimationEnd(animation);
                // Same reset as mode 0, but back to full size 1.
                MessageChatFooter.getChatFooterBinding(messageChatFooter).primaryScaleView.setScaleX(1.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).primaryScaleView.setScaleY(1.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).secondaryScaleView.setScaleX(1.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).secondaryScaleView.setScaleY(1.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).primarySlideView.setTranslationX(0.0f);
                MessageChatFooter.getChatFooterBinding(messageChatFooter).secondarySlideView.setTranslationX(0.0f);
                break;
        }
        // The current inputLayout constraints are cloned, and only the end anchor of the edit text
        // and its background is changed. The set is then applied back; without applyTo, the
        // connect calls would not reach the layout.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(MessageChatFooter.getChatFooterBinding(messageChatFooter).inputLayout);
        // 7 = end side of the view, 6 = start side of the anchor
        switch (currentMode) {
            case 0:
                // Both modes use the same 12 dp margin passed through DeviceUtils.dip2pxInt, so
                // only the anchor view differs between branches.
                constraintSet.connect(R.id.edit_text, 7, R.id.cl_action, 6, DeviceUtils.dip2pxInt(12));
                constraintSet.connect(R.id.fake_edit_bg, 7, R.id.cl_action, 6, DeviceUtils.dip2pxInt(12));
                break;
            default:
                constraintSet.connect(R.id.edit_text, 7, R.id.voice, 6, DeviceUtils.dip2pxInt(12));
                constraintSet.connect(R.id.fake_edit_bg, 7, R.id.voice, 6, DeviceUtils.dip2pxInt(12));
                break;
        }
        constraintSet.applyTo(MessageChatFooter.getChatFooterBinding(messageChatFooter).inputLayout);
        // clAction is hidden only in the non-zero mode, and only after the text views have been
        // re-anchored to voice. In mode 0 it stays visible, as onAnimationStart made it.
        switch (currentMode) {
            case 0:
                return;
            default:
                MessageChatFooter.getChatFooterBinding(messageChatFooter).clAction.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationStart(animation);
                // Shown at start, so it is on screen for the whole animation. onAnimationEnd then
                // anchors the text views to it.
                MessageChatFooter.getChatFooterBinding(this.footer).clAction.setVisibility(View.VISIBLE);
                return;
            default:
                super.onAnimationStart(animation);
                // The non-zero mode anchors to voice at start as well as at end, so the text views
                // already sit against voice while clAction is still visible.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(MessageChatFooter.getChatFooterBinding(this.footer).inputLayout);
                constraintSet.connect(R.id.edit_text, 7, R.id.voice, 6, DeviceUtils.dip2pxInt(12));
                constraintSet.connect(R.id.fake_edit_bg, 7, R.id.voice, 6, DeviceUtils.dip2pxInt(12));
                constraintSet.applyTo(MessageChatFooter.getChatFooterBinding(this.footer).inputLayout);
                return;
        }
    }
}
