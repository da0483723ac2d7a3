/*
 * Maps a layout with a web view, a spacer, an empty view and a swipe-refresh container into the
 * parent's fields, plus a progress bar found at slot 4. It has no bound variables, so its state is
 * only the dirty flag: the constructor sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.jump.FixedWebView;
import com.nordenor.chat.ui.widgets.EmptyView;

public final class WebGameBinding extends FragmentWebInnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.view_root, 2);
        sViewsWithIds.put(R.id.game_view, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.view_empty, 5);
    }

    public long mDirtyFlags = -1L;

    public WebGameBinding(View root) {
        // Six slots: the root frame at 0 and head_view, view_root, game_view, progress_bar and
        // view_empty at 1 to 5.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private WebGameBinding(View root, Object[] bindings) {
        // The parent takes the web view (3), the spacer (1), the empty view (5) and the refresh
        // layout (2), in that order.
        super(null, root, ((FixedWebView) bindings[3]), ((Space) bindings[1]),
                ((EmptyView) bindings[5]), ((SwipeRefreshLayout) bindings[2]));
        ((FrameLayout) bindings[0]).setTag(null);
        final android.widget.ProgressBar progressBar = ((ProgressBar) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor relies on this so the binding counts as pending after construction.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written, so resetting the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
