/*
 * Handles the start and end events of the header animations, picking behaviour by type code. Codes
 * 0 and 1 cast the parent to CircleRefreshController; finishing either a refresh or a chain into
 * the scale-down animation. Any other code casts it to ProgressHeaderHelper and brackets the
 * animation by setting isAnimating on start and clearing it on end.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

import android.view.animation.Animation;

import androidx.annotation.NonNull;

/**
 * Shared animation listener whose behaviour depends on {@code type}: 0 handles the end of the
 * refresh animation, 1 starts the scale-down animation, anything else tracks the animation state
 * of a {@link ProgressHeaderHelper}.
 */
public final class HeaderAnimationListener implements Animation.AnimationListener {

	public final int type;
	public final Object parent;

	public HeaderAnimationListener(@NonNull Object parent, int type) {
		this.type = type;
		this.parent = parent;
	}

	// No-op handlers for the listener types that ignore these events.
	private final void onRefreshAnimationStart(Animation animation) {}

	private final void onScaleDownAnimationStart(Animation animation) {}

	private final void onRefreshAnimationRepeat(Animation animation) {}

	private final void onScaleDownAnimationRepeat(Animation animation) {}

	private final void onTriggerAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationStart(@NonNull Animation animation) {
		switch (type) {
			case 0:
			case 1:
				break;
			default:
				((ProgressHeaderHelper)parent).isAnimating = true;
				break;
		}
	}

	@Override
	public final void onAnimationRepeat(@NonNull Animation animation) {
	}

	@Override
	public final void onAnimationEnd(@NonNull Animation animation) {
		switch (type) {
			case 0: {
				CircleRefreshController ctrl = (CircleRefreshController)parent;
				// While still refreshing, the ring returns to full alpha and the circle's current
				// top is stored as the target offset; otherwise the controller is reset.
				if (ctrl.mRefreshing) {
					RefreshProgressDrawable drawable = ctrl.mProgressDrawable;
					drawable.ring.alpha = 255;
					drawable.apply();
					ctrl.mCurrentTargetOffsetTop = ctrl.mCircleView.getTop();
				} else {
					ctrl.reset();
				}
				return;
			}
			case 1: {
				CircleRefreshController ctrl = (CircleRefreshController)parent;
				(ctrl.mScaleDownAnimation = new HeaderAnimation(ctrl, 1)).setDuration(150L);
				CircleImageView circle = ctrl.mCircleView;
				// The circle's listener is cleared and any running animation is cancelled before
				// the scale-down starts.
				circle.listener = null;
				circle.clearAnimation();
				ctrl.mCircleView.startAnimation(ctrl.mScaleDownAnimation);
				return;
			}
			default: {
				ProgressHeaderHelper h = ((ProgressHeaderHelper)parent);
				// Alpha is restored only when the helper is not refreshing, but isAnimating is
				// cleared in both cases.
				if (!h.isRefreshing) {
					RefreshProgressDrawable progress = h.progress;
					progress.ring.alpha = 255;
					progress.apply();
				}
				h.isAnimating = false;
				return;
			}
		}
	}
}
