/*
 * Margin layout params that carry one extra int, position.
 */
package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Only the no-argument constructor sets -1 and wrap-content sizes; the other two constructors
     * leave this at 0.
     */
    public int position;

    public ItemLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.position = -1;
    }

    public ItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
