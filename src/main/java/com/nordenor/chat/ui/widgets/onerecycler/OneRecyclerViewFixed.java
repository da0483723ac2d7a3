/*
 * A FrameLayout that wraps a RecyclerView inside a SmartRefreshLayout and adds an empty-state
 * view, pull-to-refresh and paged loading. One of the init methods must run before any data
 * method, because init builds the adapter from the view-type delegates and stores the refresh and
 * load-more listeners. onRefresh calls the refresh listener, and setData installs that first page
 * and toggles the empty view; onLoadMore calls the load-more listener, and addData appends the
 * page it returns. While a page loads, the footer's OneLoadingLayout shows loading and swipe
 * refresh is switched off; addData and stopLoadingMore undo both. Static accessors expose private
 * state to the listener objects built in the constructor.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LoadMoreScrollListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordenor.chat.AppStyleable;
import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.camera.CallbackDispatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listeners.ActivityClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneRecyclerViewFixed<S extends BaseViewHolder, T> extends FrameLayout implements FooterCallback<S> {
    /**
     * True only when init got a refresh listener; the load-more steps turn the refresh layout back
     * on only in that case, so a view with no refresh listener stays disabled.
     */
    private boolean enableSwipeRefresh;
    /**
     * Set by init and setLoadMoreEnabled and read through isLoadMoreEnabled; changing it does not
     * rebuild the adapter.
     */
    private boolean enableLoadMore;
    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * A single instance is kept so the same object can be removed on detach and added again on
     * attach.
     */
    RecyclerView.OnScrollListener onScrollListener = new LoadMoreScrollListener(this, 3);
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    private View emptyView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private OneRecyclerAdapter adapter;
    private LayoutManagerWrapper mLayoutManager;
    /**
     * Null until the adapter reports a footer whose view is a OneLoadingLayout; every use checks
     * for null.
     */
    private OneLoadingLayout oneLoadingLayout;

    public OneRecyclerViewFixed(@NonNull Context context) {
        this(context,null);
    }

    public OneRecyclerViewFixed(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getBindLayout() is inflated into this view before any lookup, so a layout returned by a
     * subclass must contain srl_wrapper, rv_wrapper and view_empty with tv_reload; otherwise a
     * lookup returns null and the call made on it throws.
     */
    public OneRecyclerViewFixed(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, getBindLayout(), this);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_wrapper);
        smartRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 3));
        recyclerView = (RecyclerView) findViewById(R.id.rv_wrapper);
        TypedArray array = context.obtainStyledAttributes(attrs, AppStyleable.OneRecyclerView, defStyleAttr, 0);
        // isLinear defaults to false, so without the attribute the grid wrapper is used.
        boolean linear = array.getBoolean(R.styleable.OneRecyclerView_isLinear, false);
        array.recycle();

        if(linear) {
            mLayoutManager = new LinearLayoutWrapper(recyclerView);
        } else {
            mLayoutManager = new GridLayoutWrapper(context, recyclerView);
        }

        // The wrapper builds the manager once here; later orientation and span changes go through
        // the same wrapper.
        recyclerView.setLayoutManager(mLayoutManager.createLayoutManager());
        recyclerView.addOnScrollListener(onScrollListener);

        emptyView = findViewById(R.id.view_empty);
        emptyView.findViewById(R.id.tv_reload).setOnClickListener(new ActivityClickListener(this, 11));
    }

    // Accessors used by the listener classes created in this view.
    public static void dispatchEmptyReloadClick(OneRecyclerViewFixed fixed, View view) {
        fixed.onEmptyReloadClick(view);
    }

    public static boolean isLoadMoreEnabled(OneRecyclerViewFixed fixed) {
        return fixed.enableLoadMore;
    }

    public static LayoutManagerWrapper getLayoutManagerWrapper(OneRecyclerViewFixed fixed) {
        return fixed.mLayoutManager;
    }

    public static SwipeRefreshLayout.OnRefreshListener getOnRefreshListener(OneRecyclerViewFixed fixed) {
        return fixed.onRefreshListener;
    }

    public static OneLoadingLayout getOneLoadingLayout(OneRecyclerViewFixed fixed) {
        return fixed.oneLoadingLayout;
    }

    public static SmartRefreshLayout getSmartRefreshLayout(OneRecyclerViewFixed fixed) {
        return fixed.smartRefreshLayout;
    }

    /**
     * Ignored while a refresh is running. The empty view is hidden first so it stays off screen
     * during the reload; setData shows it again if the result is still empty.
     */
    private void onEmptyReloadClick(View view) {
        if(!smartRefreshLayout.isRefreshing()) {
            emptyView.setVisibility(GONE);
            onRefresh();
        }
    }

    /**
     * Appends a page. Before init, adapter is null and this throws NullPointerException. Null or
     * empty data adds no rows but still ends the loading state.
     */
    public void addData(List<Object> data) {
        if(data != null && !data.isEmpty()) {
            OneRecyclerAdapter adapter = this.adapter;
            if(adapter.items == null) {
                adapter.items = new ArrayList<>();
            }
            // Example: with 10 items and 5 new ones, the insert is announced at position 10 with
            // count 5, so only the new rows are bound.
            int prevSize = adapter.items.size();
            adapter.items.addAll(data);
            adapter.notifyItemRangeInserted(prevSize, data.size());
        }

        // Undoes what onLoadMore set: the footer stops showing loading, and swipe refresh comes
        // back if it was configured.
        if(oneLoadingLayout != null) {
            oneLoadingLayout.setLoading(false);
        }
        if(enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    /**
     * The header's layout params are replaced with full width and wrapped height. Each call adds
     * one more header, and the whole list is redrawn after every call.
     */
    public void addHeader(View view) {
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HeaderViewHolder header = new HeaderViewHolder(2, view);
        OneRecyclerAdapter adapter = this.adapter;
        adapter.headers.add(header);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return smartRefreshLayout.canScrollVertically(direction);
    }

    public OneRecyclerAdapter getAdapter() {
        return adapter;
    }

    public View getEmptyView() {
        return emptyView;
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void hideEmptyReload(boolean hide) {
        View reload = emptyView.findViewById(R.id.tv_reload);
        if(hide) {
            reload.setVisibility(GONE);
        } else {
            reload.setVisibility(VISIBLE);
        }
    }

    /**
     * With no refresh or load-more listener, swipe refresh is disabled and the onRefresh call at
     * the end of init does nothing.
     */
    public void init(ViewTypeDelegate... delegates) {
        init(null, null, null, delegates);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener, ViewTypeDelegate... delegates) {
        init(onRefreshListener, null, null, delegates);
    }

    /**
     * Replaces any earlier adapter. The adapter receives delegate and this view only when a
     * load-more listener is given; without one it receives null for both.
     */
    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener, OnLoadMoreListener onLoadMoreListener, ViewTypeDelegate delegate, ViewTypeDelegate... delegates) {
        if(onRefreshListener != null) {
            enableSwipeRefresh = true;
            this.onRefreshListener = onRefreshListener;
            smartRefreshLayout.setEnabled(true);
        } else {
            enableSwipeRefresh = false;
            this.onRefreshListener = null;
            smartRefreshLayout.setEnabled(false);
        }

        // Arrays.asList returns a fixed-size view of the varargs array, so the delegates are
        // copied into an ArrayList, which can be resized.
        List<ViewTypeDelegate> mDelegates = new ArrayList<>(Arrays.asList(delegates));
        if(onLoadMoreListener != null) {
            enableLoadMore = true;
            this.onLoadMoreListener = onLoadMoreListener;
            adapter = new OneRecyclerAdapter(mDelegates, delegate, this);
        } else {
            enableLoadMore = false;
            adapter = new OneRecyclerAdapter(mDelegates, null, null);
        }

        recyclerView.setAdapter(adapter);
        // Starts the first load at once when a refresh listener was given.
        onRefresh();
    }

    /**
     * Takes the same steps as the four-argument init.
     */
    public void initWithFooter(SwipeRefreshLayout.OnRefreshListener onRefreshListener, OnLoadMoreListener onLoadMoreListener, ViewTypeDelegate delegate, ViewTypeDelegate... delegates) {
        if(onRefreshListener != null) {
            enableSwipeRefresh = true;
            this.onRefreshListener = onRefreshListener;
            smartRefreshLayout.setEnabled(true);
        } else {
            enableSwipeRefresh = false;
            this.onRefreshListener = null;
            smartRefreshLayout.setEnabled(false);
        }

        List<ViewTypeDelegate> mDelegates = new ArrayList<>(Arrays.asList(delegates));
        if(onLoadMoreListener != null) {
            enableLoadMore = true;
            this.onLoadMoreListener = onLoadMoreListener;
            adapter = new OneRecyclerAdapter(mDelegates, delegate, this);
        } else {
            enableLoadMore = false;
            adapter = new OneRecyclerAdapter(mDelegates, null, null);
        }

        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }

    /**
     * Keeps the footer view when it is a OneLoadingLayout so that onLoadMore and addData can
     * toggle its loading state; a footer of any other type leaves the earlier reference in place.
     */
    public void onCreateFooter(S viewHolder) {
        final View itemView = viewHolder.itemView;
        if(itemView instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) itemView;
        }
    }

    /**
     * Repeats the capture on rebind, so the reference follows the view the footer uses now.
     */
    public void onFooterUpdate(S viewHolder) {
        final View itemView = viewHolder.itemView;
        if(itemView instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) itemView;
        }
    }

    /**
     * The listener is removed before it is added because the constructor already registered it;
     * adding it again without removing would make every scroll event reach it twice.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistered on detach; onAttachedToWindow registers it again if the view comes back.
        if(recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing without a load-more listener. Swipe refresh is switched off while a page loads
     * so a pull cannot start a refresh at the same time; addData and stopLoadingMore switch it
     * back on.
     */
    public void onLoadMore() {
        if(onLoadMoreListener != null) {
            if(enableSwipeRefresh) {
                smartRefreshLayout.setEnabled(false);
            }
            if(oneLoadingLayout != null) {
                oneLoadingLayout.setLoading(true);
            }
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Skipped while the footer shows loading, so a refresh never overlaps a page load. The
     * listener is called directly here only when autoRefresh returns false, so the load still
     * happens.
     */
    public void onRefresh() {
        if(onRefreshListener != null) {
            if(oneLoadingLayout != null && oneLoadingLayout.isLoading()) {
                return ;
            }
            if(!smartRefreshLayout.autoRefresh()) {
                onRefreshListener.onRefresh();
            }
        }
    }

    public void notifyPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * The lookup is applied only when the current manager is a GridLayoutManager; with the linear
     * wrapper it is just stored.
     */
    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup customSpanSizeLookup) {
        this.customSpanSizeLookup = customSpanSizeLookup;
        if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(customSpanSizeLookup);
        }
    }

    /**
     * The adapter keeps the given list itself, not a copy, so later addData calls append to the
     * caller's list. Null is allowed: the empty view shows, and a later addData starts a new list.
     */
    public void setData(List<Object> data) {
        adapter.items = data;
        adapter.notifyDataSetChanged();
        if(data == null || data.isEmpty()) {
            if(emptyView.getVisibility() != VISIBLE) {
                emptyView.setVisibility(VISIBLE);
            }
        } else {
            emptyView.setVisibility(GONE);
            // Scrolls to the top so a new first page does not open at the old scroll offset.
            recyclerView.scrollToPosition(0);
        }
        // Ends the pull indicator on both the empty and the non-empty path.
        smartRefreshLayout.finishRefresh();
    }

    public void setEmptyImage(int res) {
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        if(iv_empty != null) {
            iv_empty.setImageResource(res);
        }
    }

    public void setEmptyText(int res) {
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        if(tv_empty != null) {
            tv_empty.setText(res);
        }
    }

    /**
     * Changes only the flag; the listeners and the adapter built by init stay as they are.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.enableLoadMore = enabled;
    }

    public void setOrientation(int orientation) {
        if(mLayoutManager != null) {
            mLayoutManager.setOrientation(orientation);
        }
    }

    public void setSpanCount(int spanCount) {
        mLayoutManager.setSpanCount(spanCount);
    }

    /**
     * Ends a page load that has no rows to add, taking the same closing steps as addData.
     */
    public void stopLoadingMore() {
        if(oneLoadingLayout != null) {
            oneLoadingLayout.setLoading(false);
        }
        if(enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Stops only the pull indicator; unlike setData, it leaves the data and the empty view as they
     * are.
     */
    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }
}
