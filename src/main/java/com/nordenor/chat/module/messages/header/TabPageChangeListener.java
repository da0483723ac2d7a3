/*
 * Keeps a SlidingTabLayout in step with its ViewPager. While paging, it records the position and
 * offset, scrolls the strip and redraws it. On selection, it restyles the old and new tab texts
 * and stores the new selected index. Every callback does its own work first and then forwards the
 * same arguments to the strip's delegatePageListener when one is set.
 */
package com.nordenor.chat.module.messages.header;

import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

// Class to listen the page scroll, and update the tab view.
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SlidingTabLayout tabStrip;

    public TabPageChangeListener(SlidingTabLayout tabStrip) {
        super();
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        SlidingTabLayout tabStrip = this.tabStrip;
        // 0 is ViewPager.SCROLL_STATE_IDLE: once scrolling settles, the strip snaps to the current
        // item with no partial offset.
        if (state == 0) {
            SlidingTabLayout.scrollToChild(
                    tabStrip,
                    SlidingTabLayout.getPager(tabStrip).getCurrentItem(),
                    0
            );
        }

        ViewPager.OnPageChangeListener delegatePageListener = tabStrip.delegatePageListener;
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        SlidingTabLayout tabStrip = this.tabStrip;
        // Guards the getChildAt call below: a page index with no matching tab view is ignored, and
        // the delegate is not called either.
        if (SlidingTabLayout.getTabsContainer(tabStrip).getChildCount() <= position) {
            return;
        }
        SlidingTabLayout.setCurrentPosition(tabStrip, position);
        SlidingTabLayout.setCurrentPositionOffset(tabStrip, positionOffset);
        // The scroll amount is the fraction of the way to the next page times the current tab's
        // width, e.g. offset 0.25 on a 200 px tab gives 50 px.
        SlidingTabLayout.scrollToChild(
                tabStrip,
                position,
                (int) (positionOffset * SlidingTabLayout.getTabsContainer(tabStrip).getChildAt(position).getWidth())
        );
        tabStrip.invalidate();

        ViewPager.OnPageChangeListener delegatePageListener = tabStrip.delegatePageListener;
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        SlidingTabLayout tabStrip = this.tabStrip;
        // Reads the previous selection before setSelectedPosition overwrites it below.
        View currentTab = SlidingTabLayout.getTabsContainer(tabStrip).getChildAt(SlidingTabLayout.getSelectedPosition(tabStrip));
        View nextTab = SlidingTabLayout.getTabsContainer(tabStrip).getChildAt(position);

        // Both tabs must be TextViews to be restyled; otherwise colors stay as they were, but the
        // selected index is still updated.
        if ((currentTab instanceof TextView) && (nextTab instanceof TextView)) {
            TextView currentTextView = (TextView) currentTab;
            currentTextView.setTypeface(SlidingTabLayout.getTabTypeface(tabStrip), Typeface.NORMAL);
            currentTextView.setTextColor(SlidingTabLayout.getTabTextColor(tabStrip));

            TextView nextTextView = (TextView) nextTab;
            nextTextView.setTypeface(SlidingTabLayout.getTabTypeface(tabStrip), Typeface.NORMAL);
            nextTextView.setTextColor(SlidingTabLayout.getSelectedTabTextColor(tabStrip));
        }

        SlidingTabLayout.setSelectedPosition(tabStrip, position);
        ViewPager.OnPageChangeListener delegatePageListener = tabStrip.delegatePageListener;
        if (delegatePageListener != null) {
            delegatePageListener.onPageSelected(position);
        }
    }
}
