package androidx.recyclerview.widget;

import com.nordenor.chat.ui.widgets.onerecycler.LayoutManagerWrapper;
import com.nordenor.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerViewFixed;

/**
 * A scroll listener that the app creates with a kind: 3 asks a OneRecyclerViewFixed for the next
 * page once its footer comes into view while the user scrolls away from the top, as OneRecyclerView
 * does for itself.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public LoadMoreScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 3) {
            OneRecyclerViewFixed fixed = (OneRecyclerViewFixed) target;
            if (OneRecyclerViewFixed.isLoadMoreEnabled(fixed) && fixed.getAdapter() != null
                    && fixed.getAdapter().getFooterCount() > 0
                    && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    && recyclerView.canScrollVertically(-1) && recyclerView.getLayoutManager() != null) {
                LayoutManagerWrapper manager = OneRecyclerViewFixed.getLayoutManagerWrapper(fixed);
                int lastVisible = manager.findLastVisibleSpanSize();
                OneLoadingLayout loading = OneRecyclerViewFixed.getOneLoadingLayout(fixed);
                if (manager.getItemCount() - lastVisible == fixed.getAdapter().getFooterCount() && lastVisible != 0
                        && (loading == null || !loading.isLoading())) {
                    fixed.onLoadMore();
                }
            }
        }
    }
}
