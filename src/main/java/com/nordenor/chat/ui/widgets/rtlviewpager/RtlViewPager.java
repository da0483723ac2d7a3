package com.nordenor.chat.ui.widgets.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that runs right to left in RTL layouts: page 0 sits at the right and swiping towards
 * the right shows the next page. The pager is mirrored and each page mirrored back, so page
 * contents and touch positions stay as laid out.
 */
public class RtlViewPager extends ViewPager {
    private boolean mirrored;

    public RtlViewPager(Context context) {
        this(context, null);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setRotationY(mirrored ? 180f : 0f);
            }
        });
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (rtl != mirrored) {
            mirrored = rtl;
            setRotationY(rtl ? 180f : 0f);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setRotationY(rtl ? 180f : 0f);
            }
        }
    }

    public boolean isRtl() {
        return mirrored;
    }
}
