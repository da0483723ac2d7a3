/*
 * Makes a right-to-left-capable pager wrap its height to its pages. When the height spec is not
 * EXACTLY, it measures every child at full available width with no height limit. It then pins the
 * height to the tallest child plus vertical padding before the normal measure runs.
 */
package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * A pager that, unless given an exact height, is as tall as its tallest page.
 */
public class WrapContentViewPager extends RtlViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height (a fixed size or match_parent with a known parent) is passed through
        // untouched.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            // Children get the parent's width minus horizontal padding, never below 0, in the
            // parent's mode. For example, width 400 with 16 padding on each side gives 368.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                    MeasureSpec.getMode(widthMeasureSpec));
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED lets each page report its natural height.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children, or only zero-height ones, the original spec is kept. For example,
            // a tallest page of 300 with 8 top and 8 bottom padding becomes an EXACTLY 316.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
