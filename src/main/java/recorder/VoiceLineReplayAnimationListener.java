/*
 * Forwards each ValueAnimator frame, with the animator itself, to one of two static
 * VoiceLineReplayView handlers so the view can read the current animated value.
 */
package recorder;

import android.animation.ValueAnimator;

import com.nordenor.chat.ui.widgets.recorder.VoiceLineReplayView;

public final class VoiceLineReplayAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final VoiceLineReplayView view;

    public VoiceLineReplayAnimationListener(VoiceLineReplayView voiceLineReplayView, int i) {
        this.type = i;
        this.view = voiceLineReplayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 drives onInitPosAnimatorUpdate; any other value drives onStartPlayAnimatorUpdate.
        int i = this.type;
        if (i == 0) {
            VoiceLineReplayView.onInitPosAnimatorUpdate(this.view, valueAnimator);
        } else {
            VoiceLineReplayView.onStartPlayAnimatorUpdate(this.view, valueAnimator);
        }
    }
}
