package com.nordenor.chat.module.live.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.nordenor.chat.module.messages.header.ViewPagerIndicator;
import com.nordenor.chat.ui.widgets.CircleIndicatorEx;

import app.databinding.MessageGiftBinding;
import app.databinding.VideoGiftsBinding;

import me.relex.circleindicator.CircleIndicator;

/**
 * One listener class serves several page-change uses, and mode decides what target must be. Mode 0
 * expects a VideoGiftsBinding, 1 a ViewPagerIndicator, 2 a CircleIndicatorEx and 3 a
 * MessageGiftsView. Any other value expects a CircleIndicator.
 */
public final class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    public final Object target;

    private void updateIndicatorMove(float offset, int f1, int f2) {
    }

    private void updateIndicatorProgress(float offset, int f1, int f2) {
    }

    private void updateIndicatorScroll(float offset, int f1, int f2) {
    }

    private void updateIndicatorOffset(float offset, int f1, int f2) {
    }

    private void updateIndicatorPosition(int pos) {
    }

    private void resetIndicatorFirst(int pos) {
    }

    private void resetIndicatorIdle(int pos) {
    }

    private void resetIndicatorSettle(int pos) {
    }

    private void resetIndicatorDrag(int pos) {
    }

    private void resetIndicatorLast(int pos) {
    }

    /**
     * The target is not checked against mode here. A mismatch only shows up as a
     * ClassCastException in the first callback that casts it.
     */
    public IndicatorPageChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only mode 1 reacts to scrolling, moving the indicator by the fractional offset. Every
        // other mode ignores scroll events.
        switch (this.mode) {
            case 0:
                // Do nothing
                break;
            case 1:
                ((ViewPagerIndicator) this.target).move(position, positionOffset);
                break;
            default:
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Mode 0 copies the selected page onto the bound gift pager. Mode 1 does nothing on
        // selection because it tracks scrolling instead.
        switch (this.mode) {
            case 0:
                ((VideoGiftsBinding) this.target).viewPager.setCurrentItem(position);
                break;
            case 1:
                break;
            case 2:
                CircleIndicatorEx circleIndicatorEx = (CircleIndicatorEx) this.target;
                // Returns early when the pager exists but has no adapter or no pages, or when
                // there are no dots. Because of the grouping, a null pager with a nonzero dot
                // count still continues.
                if (CircleIndicatorEx.accessViewPager(circleIndicatorEx) != null
                        && (CircleIndicatorEx.accessViewPager(circleIndicatorEx).getAdapter() == null
                        || CircleIndicatorEx.accessViewPager(circleIndicatorEx).getAdapter().getCount() <= 0)
                        || CircleIndicatorEx.accessIndicatorCount(circleIndicatorEx) == 0) {
                    return;
                }
                // end() before cancel() jumps any running animation to its final values, so old
                // dots settle before the animators get new targets.
                if (CircleIndicatorEx.accessAnimatorIn(circleIndicatorEx).isRunning()) {
                    CircleIndicatorEx.accessAnimatorIn(circleIndicatorEx).end();
                    CircleIndicatorEx.accessAnimatorIn(circleIndicatorEx).cancel();
                }
                if (CircleIndicatorEx.accessAnimatorOut(circleIndicatorEx).isRunning()) {
                    CircleIndicatorEx.accessAnimatorOut(circleIndicatorEx).end();
                    CircleIndicatorEx.accessAnimatorOut(circleIndicatorEx).cancel();
                }
                // A negative last position means no dot was selected yet, so there is nothing to
                // reset. Otherwise the old dot gets the unselected background and animatorIn.
                if (CircleIndicatorEx.accessLastPosition(circleIndicatorEx) >= 0) {
                    View lastChild = circleIndicatorEx.getChildAt(CircleIndicatorEx.accessLastPosition(circleIndicatorEx));
                    if (lastChild != null) {
                        lastChild.setBackgroundResource(CircleIndicatorEx.accessUnselectedBackgroundResId(circleIndicatorEx));
                        CircleIndicatorEx.accessAnimatorIn(circleIndicatorEx).setTarget(lastChild);
                        CircleIndicatorEx.accessAnimatorIn(circleIndicatorEx).start();
                    }
                }
                // getChildAt returns null for an index past the dot count. In that case no dot is
                // highlighted, but the position is still recorded below.
                View currentChild = circleIndicatorEx.getChildAt(position);
                if (currentChild != null) {
                    currentChild.setBackgroundResource(CircleIndicatorEx.accessBackgroundResId(circleIndicatorEx));
                    CircleIndicatorEx.accessAnimatorOut(circleIndicatorEx).setTarget(currentChild);
                    CircleIndicatorEx.accessAnimatorOut(circleIndicatorEx).start();
                }
                // Recorded even when no child was found, so the next selection resets this index.
                CircleIndicatorEx.accessSetLastPosition(circleIndicatorEx, position);
                break;
            case 3:
                ((MessageGiftBinding) ((MessageGiftsView) this.target).binding).viewPager.setCurrentItem(position);
                break;
            default:
                // These are the same steps as mode 2, applied to the library CircleIndicator
                // through its fields. It returns early when the pager has no adapter or an empty
                // one.
                CircleIndicator circleIndicator = (CircleIndicator) this.target;
                if (circleIndicator.mViewpager.getAdapter() == null || circleIndicator.mViewpager.getAdapter().getCount() <= 0) {
                    return;
                }
                if (circleIndicator.mAnimatorIn.isRunning()) {
                    circleIndicator.mAnimatorIn.end();
                    circleIndicator.mAnimatorIn.cancel();
                }
                if (circleIndicator.mAnimatorOut.isRunning()) {
                    circleIndicator.mAnimatorOut.end();
                    circleIndicator.mAnimatorOut.cancel();
                }
                if (circleIndicator.mLastPosition >= 0) {
                    View previousChild = circleIndicator.getChildAt(circleIndicator.mLastPosition);
                    if (previousChild != null) {
                        previousChild.setBackgroundResource(circleIndicator.mIndicatorUnselectedBackgroundResId);
                        circleIndicator.mAnimatorIn.setTarget(previousChild);
                        circleIndicator.mAnimatorIn.start();
                    }
                }
                View selectedChild = circleIndicator.getChildAt(position);
                if (selectedChild != null) {
                    selectedChild.setBackgroundResource(circleIndicator.mIndicatorBackgroundResId);
                    circleIndicator.mAnimatorOut.setTarget(selectedChild);
                    circleIndicator.mAnimatorOut.start();
                }
                // Stored so that the next selection can restore this dot's unselected look.
                circleIndicator.mLastPosition = position;
                break;
        }
    }
}
