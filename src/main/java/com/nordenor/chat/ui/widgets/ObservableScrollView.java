/*
 * Extends the platform ScrollView: its constructors and its scroll callback pass straight to the
 * superclass, and a listener field and setter are declared beside them.
 */
package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class ObservableScrollView extends ScrollView {
    private OnScrollChangedListener onScrollChangedListener;

    /**
     * Receives the new horizontal and vertical scroll offsets followed by the previous ones.
     */
    public void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
    }

    public final void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ObservableScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

}
