/*
 * Draws one dot per pager page, plus a pill over the current position. setViewPager hooks the
 * pager in two ways. Page scrolling calls move, which stores the position and offset and redraws.
 * Adapter swaps and adapter data changes call updateCount, which re-reads the page count and
 * measures again. onDraw centres the dots and places the pill at position plus offset, mirrored
 * for right-to-left layouts.
 */
package com.nordenor.chat.module.messages.header;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of page dots under a pager. The current page's dot is drawn as a wider pill that slides
 * towards the next page while the pager is dragged.
 */
public class ViewPagerIndicator extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float gap;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private int count;
    private int position;
    private float offset;

    /**
     * Registered only on the adapter updateCount last saw, so notifyDataSetChanged on that adapter
     * refreshes the count.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        gap = 6 * density;
        dotPaint.setColor(0x66FFFFFF);
        selectedPaint.setColor(Color.WHITE);
    }

    /** Follows the pager's pages and scrolling from now on. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                move(position, positionOffset);
            }
        });
        pager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> updateCount());
        position = pager.getCurrentItem();
        updateCount();
    }

    private void updateCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // The observer moves from the old adapter to the new one only when the adapter changes, so
        // the same adapter is never registered twice.
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterDataSetObserver(dataSetObserver);
            }
            if (adapter != null) {
                adapter.registerDataSetObserver(dataSetObserver);
            }
            observedAdapter = adapter;
        }
        // No pager or no adapter gives 0 pages; onDraw then draws nothing, and the view is
        // measured one dotSize wide.
        count = adapter == null ? 0 : adapter.getCount();
        requestLayout();
        invalidate();
    }

    /** Places the selected dot at page position plus the 0..1 offset towards the next page. */
    public void move(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the dots and gaps plus one extra dotSize, which leaves room for the pill's
        // overhang of a quarter dotSize at each end. For example, at density 2 with 3 pages: 3*12
        // + 2*12 + 12 = 72 px before padding.
        int width = (int) (count * dotSize + Math.max(0, count - 1) * gap + dotSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One page or none shows no dots at all.
        if (count <= 1) {
            return;
        }
        float step = dotSize + gap;
        float total = count * dotSize + (count - 1) * gap;
        float start = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        float r = dotSize / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            float cx = start + r + (rtl ? count - 1 - i : i) * step;
            canvas.drawCircle(cx, cy, r, dotPaint);
        }
        float at = position + offset;
        // The pill is dotSize + r wide and centred where dot number at would be. For example,
        // position 1 with offset 0.5 puts it halfway between dots 1 and 2; in RTL the count runs
        // from the right.
        float left = start + (rtl ? count - 1 - at : at) * step;
        canvas.drawRoundRect(left - r / 2f, cy - r, left + dotSize + r / 2f, cy + r, r, r, selectedPaint);
    }
}
