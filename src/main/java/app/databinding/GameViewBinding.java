/*
 * Concrete binding for a page layout with a header, a SwipeRefreshLayout, a web view, a progress
 * bar and an empty view, all mapped by id into nine slots. It binds no variables and observes no
 * fields. After construction, its only state is one dirty bit that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.header.ActivityViewHeader;
import com.nordenor.chat.ui.widgets.EmptyView;

public final class GameViewBinding extends ViewActivityPageBinding {
    /**
     * There are no includes. The eight ids below take slots 1 to 8, and the root FrameLayout takes
     * slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.view_root, 4);
        sViewsWithIds.put(R.id.game_view, 5);
        sViewsWithIds.put(R.id.empty_head_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.view_empty, 8);
    }

    public GameViewBinding(@NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private GameViewBinding(View root, Object[] bindings) {
        // No mapped view is passed to the superclass; each one is only cast into a local.
        super(root, 0, null);

        // The casts check the layout's view types and throw ClassCastException on a mismatch. The
        // locals are not kept after construction.
        Space emptyHeadView = (Space) bindings[6];
        WebView gameView = (WebView) bindings[5];
        Space headView = (Space) bindings[1];
        // The view mapped from refresh is an ImageView, while view_root is the SwipeRefreshLayout.
        ActivityViewHeader header = (ActivityViewHeader) bindings[2];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        ImageView refreshView = (ImageView) bindings[3];
        EmptyView emptyView = (EmptyView) bindings[8];
        SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object owner, int fieldChangeId) {
        // No observable fields are tracked.
        return false;
    }

    //  View Model 设置进来
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored.
        return true;
    }

    // - 填充绑定 views
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the bit; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
