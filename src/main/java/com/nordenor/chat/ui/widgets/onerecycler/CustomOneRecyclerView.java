package com.nordenor.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import com.nordenor.chat.R;

public class CustomOneRecyclerView<S extends BaseViewHolder, T> extends OneRecyclerView<S, T> {

    public CustomOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the base constructor before fields are initialised, so it must return a
     * constant.
     */
    @Override
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }
}
