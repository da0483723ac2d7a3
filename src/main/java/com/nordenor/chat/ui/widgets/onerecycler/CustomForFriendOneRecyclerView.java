/*
 * A OneRecyclerView variant that inflates its own layout and uses LottieRefreshHeader as the
 * pull-to-refresh header.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import com.nordenor.chat.R;
import com.nordenor.chat.module.discovery.ui.LottieRefreshHeader;

public class CustomForFriendOneRecyclerView<S extends BaseViewHolder, T> extends OneRecyclerView<S, T> {

    public CustomForFriendOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomForFriendOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomForFriendOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom_for_friend;
    }

    /**
     * Runs from the OneRecyclerView constructor right after the refresh layout is looked up, so
     * the header is in place before init triggers the first refresh; the null check covers a
     * layout without that view.
     */
    @Override
    public void initSrl() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setRefreshHeader(new LottieRefreshHeader(getContext()));
        }
    }
}
