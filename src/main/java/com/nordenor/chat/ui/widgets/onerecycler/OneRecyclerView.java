/*
 * Wraps a RecyclerView in a SmartRefreshLayout with an empty-state view and an optional load-more
 * footer. Subclasses choose the layout and refresh header through getBindLayout and initSrl, which
 * the constructor calls before it reads any views. init must run before the data methods: it
 * builds the adapter, enables pull-to-refresh only when a refresh listener is given, adds the
 * footer only when a load-more listener is given, and triggers the first refresh. Pull-to-refresh
 * is switched off while more data loads and switched back on by addData or stopLoadingMore.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordenor.chat.AppStyleable;
import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.camera.CallbackDispatcher;
import com.nordenor.chat.utility.DeviceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneRecyclerView<S extends BaseViewHolder, T> extends FrameLayout {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private View emptyView;
    private OneRecyclerAdapter adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;
    @androidx.annotation.Nullable
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private LayoutManagerWrapper mLayoutManager;
    private OneLoadingLayout oneLoadingLayout;
    /**
     * True when init received a refresh listener; decides whether finishing a load may re-enable
     * the refresh layout.
     */
    private boolean enableSwipeRefresh;
    /**
     * Gate for the scroll-triggered load; setLoadMoreEnabled can change it after init.
     */
    private boolean enableLoadMore;

    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getBindLayout and initSrl are called from this constructor, so subclass overrides run before
     * the subclass's own fields are set and must not rely on them.
     */
    public OneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, getBindLayout(), this);
        smartRefreshLayout = findViewById(R.id.srl_wrapper);
        initSrl();
        smartRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 2));
        recyclerView = findViewById(R.id.rv_wrapper);
        // isLinear defaults to false, which selects the grid wrapper.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleable.OneRecyclerView, defStyleAttr, 0);
        boolean linear = typedArray.getBoolean(R.styleable.OneRecyclerView_isLinear, false);
        typedArray.recycle();
        oneLoadingLayout = new OneLoadingLayout(getContext());
        int dp48 = DeviceUtils.dip2pxInt(48);
        // In the linear setup the footer gets staggered-grid params with full span set, otherwise
        // plain frame params; both are 48 dp tall.
        if (linear) {
            androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams layoutParams = new androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp48);
            layoutParams.setFullSpan(true);
            oneLoadingLayout.setLayoutParams(layoutParams);
        } else {
            oneLoadingLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp48));
        }
        if (linear) {
            mLayoutManager = new LinearLayoutWrapper(recyclerView);
        } else {
            mLayoutManager = new GridLayoutWrapper(context, recyclerView);
        }
        recyclerView.setLayoutManager(mLayoutManager.createLayoutManager());
        // Added here and again in onAttachedToWindow, which removes it first so only one copy
        // stays registered.
        recyclerView.addOnScrollListener(onScrollListener);
        emptyView = findViewById(R.id.view_empty);
        // Reload refreshes only when no refresh is running, and hides the empty view before asking
        // for data.
        emptyView.findViewById(R.id.tv_reload).setOnClickListener(v -> {
            if (!smartRefreshLayout.isRefreshing()) {
                emptyView.setVisibility(View.GONE);
                onRefresh();
            }
        });
    }

    /** The listener given to init, for the pull-to-refresh callback. */
    public static SwipeRefreshLayout.OnRefreshListener getOnRefreshListener(OneRecyclerView view) {
        return view.onRefreshListener;
    }

    /**
     * The layout must contain srl_wrapper, rv_wrapper and view_empty with tv_reload, because the
     * constructor uses them without null checks.
     */
    public int getBindLayout() {
        return R.layout.layout_one_recycler;
    }

    /**
     * Hook for subclasses to adjust the refresh layout; empty here.
     */
    public void initSrl() {

    }

    public void init(ViewTypeDelegate... delegates) {
        init(null, null, delegates);
    }

    public void init(@androidx.annotation.Nullable SwipeRefreshLayout.OnRefreshListener onRefreshListener, ViewTypeDelegate... delegates) {
        init(onRefreshListener, null, delegates);
    }

    /**
     * Each call builds a new adapter, so items, headers and footer set on the previous adapter no
     * longer apply; onRefresh then runs at once to load the first page.
     */
    public void init(@androidx.annotation.Nullable SwipeRefreshLayout.OnRefreshListener onRefreshListener, @androidx.annotation.Nullable OnLoadMoreListener onLoadMoreListener, ViewTypeDelegate... delegates) {
        if (onRefreshListener != null) {
            enableSwipeRefresh = true;
            this.onRefreshListener = onRefreshListener;
            smartRefreshLayout.setEnabled(true);
        } else {
            enableSwipeRefresh = false;
            this.onRefreshListener = null;
            smartRefreshLayout.setEnabled(false);
        }
        // Copied into a modifiable list for the adapter.
        List<ViewTypeDelegate> viewTypeDelegates = new ArrayList<>(Arrays.asList(delegates));
        if (onLoadMoreListener != null) {
            enableLoadMore = true;
            this.onLoadMoreListener = onLoadMoreListener;
            // The loading footer goes to the adapter only with a load-more listener; the scroll
            // listener checks adapter.footer for null.
            adapter = new OneRecyclerAdapter(oneLoadingLayout, viewTypeDelegates);
        } else {
            enableLoadMore = false;
            adapter = new OneRecyclerAdapter(null, viewTypeDelegates);
        }
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    public OneRecyclerAdapter getAdapter() {
        return adapter;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void hideEmptyReload(boolean b){
        View viewById = emptyView.findViewById(R.id.tv_reload);
        if (b) {
            viewById.setVisibility(GONE);
        } else {
            viewById.setVisibility(VISIBLE);
        }
    }

    public void setEmptyImage(int resId) {
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public void setEmptyText(int resId) {
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        if (textView != null) {
            textView.setText(resId);
        }
    }

    public void setEmptyTextColor(int colorRes) {
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        if (textView != null) {
            // Resolves the colour through the application's resources rather than this view's
            // context.
            textView.setTextColor(MiApp.app.getResources().getColor(colorRes));
        }
    }

    /**
     * Affects only the scroll-triggered load; onLoadMore itself checks only for a listener.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setDefaultFooterLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (oneLoadingLayout != null) {
            oneLoadingLayout.setLayoutParams(layoutParams);
        }
    }

    public void setOrientation(int orientation) {
        if (mLayoutManager != null) {
            mLayoutManager.setOrientation(orientation);
        }
    }

    /**
     * Stored and applied at once, but only when the current layout manager is a GridLayoutManager.
     */
    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup customSpanSizeLookup) {
        this.customSpanSizeLookup = customSpanSizeLookup;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(customSpanSizeLookup);
        }
    }

    public void setSpanCount(int spanCount) {
        mLayoutManager.setSpanCount(spanCount);
    }

    public void setFooter(BaseViewHolder footerHolder) {
        adapter.footer = footerHolder;
    }

    /**
     * Requires init first, since adapter is null before it. Each header is full width and the
     * whole list is rebound.
     */
    public void addHeader(View view) {
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HeaderViewHolder preHeader = new HeaderViewHolder(1, view);
        adapter.headers.add(preHeader);
        adapter.notifyDataSetChanged();
    }

    /**
     * Calls the listener directly only when there is one, no load-more is in progress and
     * autoRefresh() returns false.
     */
    public void onRefresh() {
        if (onRefreshListener != null && !oneLoadingLayout.isLoading() && !smartRefreshLayout.autoRefresh()) {
            onRefreshListener.onRefresh();
        }
    }

    /**
     * Pull-to-refresh is disabled during the load only if init enabled it, so stopLoadingMore and
     * addData never turn on a refresh that was not allowed.
     */
    public void onLoadMore() {
        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh) {
                smartRefreshLayout.setEnabled(false);
            }
            oneLoadingLayout.setLoading(true);
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Delegates to the refresh layout, so parents see its scroll state rather than this
        // frame's.
        return smartRefreshLayout.canScrollVertically(direction);
    }

    /**
     * Keeps the given list itself as the adapter's items; addData later appends to that same list,
     * so it must accept additions. Null or empty data shows the empty view, otherwise the list
     * scrolls back to the top; any running refresh is finished either way.
     */
    public void setData(List<Object> data) {
        adapter.items = data;
        adapter.notifyDataSetChanged();
        if (data == null || data.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            recyclerView.scrollToPosition(0);
        }
        smartRefreshLayout.finishRefresh();
    }

    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }

    public void stopLoadingMore() {
        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Appends in place and notifies only the inserted range: 20 old items plus 10 new notifies
     * positions 20 to 29. The footer is hidden and pull-to-refresh restored even when nothing was
     * added.
     */
    public void addData(List<Object> addData) {
        if (addData != null && !addData.isEmpty()) {
            if (adapter.items == null) {
                adapter.items = new ArrayList<>();
            }
            int oldSize = adapter.items.size();
            adapter.items.addAll(addData);
            adapter.notifyItemRangeInserted(oldSize, addData.size());
        }
        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    public void notifyPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
        }
        super.onDetachedFromWindow();
    }

    // Triggers loading more once the footer becomes visible while scrolling.
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // Loads more only while the list is being scrolled rather than idle, is away from the
            // top, has load-more enabled and has a footer.
            if ((enableLoadMore && adapter.footer != null && RecyclerView.SCROLL_STATE_IDLE != rv.getScrollState()) &&
                    rv.canScrollVertically(-1) &&
                    recyclerView.getLayoutManager() != null) {
                LayoutManagerWrapper manager = mLayoutManager;
                int lastVisibleItemPosition = manager.findLastVisibleSpanSize();
                // The end counts as reached when itemCount minus the last visible position equals
                // the footer count: with 21 items and one footer, a result of 20 triggers. A
                // result of 0 is excluded, and a load already running blocks another.
                if ((manager.getItemCount() - lastVisibleItemPosition == adapter.getFooterCount()) && lastVisibleItemPosition != 0
                        && !oneLoadingLayout.isLoading()) {
                    onLoadMore();
                }
            }
        }
    };
}
