package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.BottomBar;
import com.nordenor.chat.ui.widgets.CountDownView;

/**
 * Binds a root ConstraintLayout and its four id'd views, all of which go to the superclass.
 */
public final class PagerBinding extends HomeActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 4 and slot 0 is the root, so the slot count below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.home_bar, 3);
        sViewsWithIds.put(R.id.cdv, 4);
    }

    public PagerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private PagerBinding(View root, Object[] bindings) {
        // Superclass order is home_bar (slot 3), pager (slot 2), space (slot 1), cdv (slot 4). A type
        // change in the layout makes these casts throw ClassCastException.
        super(null, root, (BottomBar) bindings[3], (ViewPager2) bindings[2], (Space) bindings[1],
                (CountDownView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock keeps the 64-bit read from seeing half of a write made under the lock in a() or
        // invalidateAll().
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Always returns true and stores nothing, whatever id or value is given.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int fieldChangeId) {
        return false;
    }
}
