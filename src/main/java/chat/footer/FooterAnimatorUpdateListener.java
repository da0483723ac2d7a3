/*
 * Forwards each animation frame to one of the footer's two frame handlers, chosen once by mode.
 * Mode 0 calls animateToDefaultState$lambda$5, and any other value calls
 * animateToInputState$lambda$3. Each handler receives the footer and the animator.
 */
package chat.footer;

import android.animation.ValueAnimator;

import com.nordenor.chat.module.chat.footer.MessageChatFooter;

public final class FooterAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MessageChatFooter footer;

    public FooterAnimatorUpdateListener(MessageChatFooter footer, int mode) {
        this.mode = mode;
        this.footer = footer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                MessageChatFooter.animateToDefaultState$lambda$5(footer, animation);
                return;
            default:
                MessageChatFooter.animateToInputState$lambda$3(footer, animation);
                return;
        }
    }
}
