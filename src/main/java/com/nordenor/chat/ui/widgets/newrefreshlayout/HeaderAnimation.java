/*
 * Turns each frame's interpolated time into header movement, picking its behaviour by the type
 * code fixed at construction. The parent is cast to CircleRefreshController for codes 0 to 3 and
 * to ProgressHeaderHelper for any other code, so a mismatched pair throws ClassCastException on
 * the first frame.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * Shared animation whose behaviour depends on {@code type}: 0 moves the circle to the refreshing
 * position, 1 scales it down, 2 scales it up, 3 moves it back to the start, anything else scrolls
 * the header of a {@link ProgressHeaderHelper}.
 */
public final class HeaderAnimation extends Animation {

	public final int type;
	public final Object parent;

	public HeaderAnimation(@NonNull Object parent, int type) {
		super();
		this.type = type;
		this.parent = parent;
	}

	@Override
	public final void applyTransformation(float interpolatedTime, @NonNull Transformation t) {
		switch (type) {
			case 0: {
				CircleRefreshController ctrl = (CircleRefreshController)parent;
				// Linear step from mFrom to mOriginalOffsetTop + mSpinnerOffsetEnd; for example
				// mFrom 0, end 64 and time 0.5 give 32.
				int targetTop = (ctrl.mFrom + (int) ((ctrl.mOriginalOffsetTop + ctrl.mSpinnerOffsetEnd - ctrl.mFrom)
						* interpolatedTime));
				// setTargetOffsetTopAndBottom takes a relative shift, so the absolute target is
				// turned into a delta from the circle's current top.
				int offset = targetTop - ctrl.mCircleView.getTop();
				ctrl.setTargetOffsetTopAndBottom(offset);
				RefreshProgressDrawable drawable = ctrl.mProgressDrawable;
				float scale = 1.0F - interpolatedTime;
				ProgressRingState ring = drawable.ring;
				// The arrow shrinks as the circle travels; the ring is invalidated only when the
				// scale actually changes.
				if (scale != ring.arrowScale) {
					ring.arrowScale = scale;
					ring.invalidateSelf();
				}
				return;
			}
			case 1: {
				float scale = 1.0F - interpolatedTime;
				CircleRefreshController ctrl = (CircleRefreshController)parent;
				ViewCompat.setScaleX(ctrl.mCircleView, scale);
				ViewCompat.setScaleY(ctrl.mCircleView, scale);
				return;
			}
			case 2: {
				CircleRefreshController ctrl = (CircleRefreshController)parent;
				ViewCompat.setScaleX(ctrl.mCircleView, interpolatedTime);
				ViewCompat.setScaleY(ctrl.mCircleView, interpolatedTime);
				return;
			}
			case 3:
				((CircleRefreshController)parent).moveToStart(interpolatedTime);
				return;
			default: {
				ProgressHeaderHelper helper = (ProgressHeaderHelper)parent;
				// Each frame scrolls by a part of the distance still left. For example, maxOffset
				// 150, currentOffset 0 and time 0.5 scroll 75. clampOffset then raises
				// currentOffset, so the next frame works from the smaller remaining distance.
				int offset = (int)((helper.maxOffset - helper.currentOffset)*interpolatedTime);
				helper.parent.scrollBy(0,helper.clampOffset(offset));
				return;
			}
		}
	}
}
