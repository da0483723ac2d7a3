/*
 * Binds the history screen layout: a FrameLayout root holding a TabLayout and an RtlViewPager,
 * found by id at slots 1 and 2. The constructor passes only the root, 0 and null to its
 * superclass. No expressions are bound, so the class keeps only the pending-rebind flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class HistoryTabsBinding extends FragmentHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_tab, 1);
        sViewsWithIds.put(R.id.history_page, 2);
    }

    public HistoryTabsBinding(View root) {
        // Three slots: the root plus the two ids in the table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private HistoryTabsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        RtlViewPager pager = (RtlViewPager) bindings[2];
        TabLayout layout = (TabLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root so that later lookups of the view find it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Pending only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // Never asks for a rebind, since no observable fields exist.
        return false;
    }

}
