package com.nordenor.chat.module.chat.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header slot of the activity (game) page layout; it holds whatever the layout puts in it.
 */
public class ActivityViewHeader extends FrameLayout {

    public ActivityViewHeader(Context context) {
        super(context);
    }

    public ActivityViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
