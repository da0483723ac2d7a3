/*
 * Draws a horizontally scrolling strip of one TextView per pager page, with a rounded underline
 * under the current page. setViewPager registers page and adapter listeners and builds the titles.
 * Page events then update currentPosition, its offset and selectedPosition through the static
 * accessors, which let code outside the class reach the private state. scrollToChild keeps the
 * active tab centred, and onDraw slides the underline between two tab centres by the scroll
 * offset. setViewPager must run before notifyDataSetChanged produces any tabs.
 */
package com.nordenor.chat.ui.widgets.customtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordenor.chat.module.messages.header.SavedStateCreator;
import com.nordenor.chat.module.messages.header.TabClickListener;
import com.nordenor.chat.module.messages.header.TabPageChangeListener;

/**
 * A scrollable row of page titles over a pager, with an underline that follows the pager's
 * scrolling. Tapping a title shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Keeps the selected page across recreation. */
    public static class SavedState extends BaseSavedState {
        /**
         * Parcels are turned back into SavedState objects through SavedStateCreator.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        public int currentPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The int is written after the super state, so reading must follow the same order.
            dest.writeInt(currentPosition);
        }
    }

    /**
     * Child i is the title of page i; scrollToChild and onDraw index into it by page position.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;
    private final int tabPadding;
    private ViewPager pager;
    public ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * currentPosition is the page the underline starts from; currentPositionOffset (0 to 1) is how
     * far it has moved toward the next page.
     */
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * selectedPosition only chooses which title gets the selected colour when tabs are built.
     */
    private int selectedPosition;
    /**
     * lastScrollX is the last scroll applied, so repeated page-scroll events with the same target
     * do not call scrollTo again.
     */
    private int lastScrollX;
    private Typeface tabTypeface = Typeface.DEFAULT_BOLD;
    private int tabTextColor = 0xFF999999;
    private int selectedTabTextColor = 0xFF333333;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width when the titles together are narrower.
        setFillViewport(true);
        // onDraw paints the underline, so drawing has to be enabled for this container.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        // The sizes are in dp and are truncated to pixels. At density 2 they become a 6 px high,
        // 32 px wide underline and 24 px side padding.
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        indicatorWidth = (int) (16 * density);
        tabPadding = (int) (12 * density);
        indicatorPaint.setColor(0xFFFF4E6A);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Swapping the pager's adapter rebuilds the titles.
        viewPager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> notifyDataSetChanged());
        // Both positions start at the pager's current page, so the underline and the highlighted
        // title agree before any scroll.
        selectedPosition = currentPosition = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    /** Rebuilds the titles from the pager's adapter. */
    public void notifyDataSetChanged() {
        // Old tabs are removed first, so repeated calls never stack duplicate titles.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // With no pager or no adapter, the count is 0 and the strip stays empty.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title falls back to the 1-based position, so page 0 shows "1".
            tab.setText(title == null ? String.valueOf(i + 1) : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTypeface(tabTypeface, Typeface.NORMAL);
            tab.setTextColor(i == selectedPosition ? selectedTabTextColor : tabTextColor);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Redraws the underline against the new children.
        invalidate();
    }

    public static void scrollToChild(SlidingTabLayout strip, int position, int offset) {
        View child = strip.tabsContainer.getChildAt(position);
        if (child == null) {
            return;
        }
        // Without centring, the tab's left edge would go to the strip's left edge. Subtracting
        // half the spare width centres it. For example, a strip 400 wide and a tab at left 300,
        // width 100, give 300 - 150 = 150.
        int scrollX = child.getLeft() + offset;
        // Page 0 with no offset is not centred, so the first tab stays flush left.
        if (position > 0 || offset > 0) {
            scrollX -= (strip.getWidth() - child.getWidth()) / 2;
        }
        if (scrollX != strip.lastScrollX) {
            strip.lastScrollX = scrollX;
            strip.scrollTo(scrollX, 0);
        }
    }

    public static ViewPager getPager(SlidingTabLayout strip) {
        return strip.pager;
    }

    public static LinearLayout getTabsContainer(SlidingTabLayout strip) {
        return strip.tabsContainer;
    }

    public static void setCurrentPosition(SlidingTabLayout strip, int position) {
        strip.currentPosition = position;
    }

    public static void setCurrentPositionOffset(SlidingTabLayout strip, float offset) {
        strip.currentPositionOffset = offset;
    }

    public static int getSelectedPosition(SlidingTabLayout strip) {
        return strip.selectedPosition;
    }

    public static void setSelectedPosition(SlidingTabLayout strip, int position) {
        strip.selectedPosition = position;
    }

    public static Typeface getTabTypeface(SlidingTabLayout strip) {
        return strip.tabTypeface;
    }

    public static int getTabTextColor(SlidingTabLayout strip) {
        return strip.tabTextColor;
    }

    public static int getSelectedTabTextColor(SlidingTabLayout strip) {
        return strip.selectedTabTextColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No tab at currentPosition (for example, an empty strip) means no underline.
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        // The centre moves linearly toward the next tab. Centres at 50 and 150 with offset 0.25
        // give 75.
        float center = (current.getLeft() + current.getRight()) / 2f;
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentPositionOffset > 0f) {
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * currentPositionOffset;
        }
        int bottom = getHeight();
        // The corner radius is half the height, so the underline has fully round ends and sits at
        // the bottom edge.
        canvas.drawRoundRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom,
                indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only currentPosition is saved; selectedPosition is not.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentPosition = currentPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state of another type goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        currentPosition = saved.currentPosition;
        requestLayout();
    }
}
