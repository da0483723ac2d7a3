/*
 * Routes ViewPager page-change callbacks to one of several targets, chosen at construction by an
 * integer mode. The target is stored as a plain Object and cast inside each callback, so a mode
 * paired with the wrong target type fails with ClassCastException only when a callback fires.
 * Scrolling drives the indicator in mode 1, and selection moves another pager to the same page in
 * modes 0 and 3. Scroll-state changes are ignored in every mode.
 */
package com.nordenor.chat.module.live.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.nordenor.chat.module.messages.header.ViewPagerIndicator;

import app.databinding.VideoGiftsBinding;


/**
 * One listener class serves several page-change uses, and mode decides what target must be. Mode 0
 * expects a VideoGiftsBinding, 1 a ViewPagerIndicator and 3 a MessageGiftsView; other modes do
 * nothing on selection.
 */
public final class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Fixed at construction. onPageScrolled reacts only to mode 1, and onPageSelected only to
     * modes 0 and 3.
     */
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

    public IndicatorPageChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
        switch (this.mode) {
            case 0:
                ((VideoGiftsBinding) this.target).viewPager.setCurrentItem(position);
                break;
            case 1:
                break;
            case 3:
                ((MessageGiftsView) this.target).binding.viewPager.setCurrentItem(position);
                break;
        }
    }
}
