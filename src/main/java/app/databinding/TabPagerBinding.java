/*
 * Binds a LinearLayout-rooted layout into VideoEmojisBinding. mapBindings fills six slots, and the
 * tab layout, divider, touch view and pager go to the superclass, while cl_container is only
 * type-checked. The root's plain tag is cleared, and this binding is stored on it. No variables
 * exist, so rebinds only reset the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends VideoEmojisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so v_touch starts at 1 and tab_layout ends at 5, which gives the
        // array size of 6.
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }

    /**
     * Overwritten to 1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public TabPagerBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: tab_layout, v_divider,
        // v_touch, then view_pager.
        super(null, root, (TabLayout) bindings[5], (View) bindings[4], (View) bindings[1],
                (RtlViewPager) bindings[3]);
        // cast only to check the type of a view this binding does not keep
        LinearLayout clContainer = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Follows clearing the root's plain tag and stores this binding on the root view.
        setRootTag(root);
        // Requests the first rebind with the dirty bit set.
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
            // True until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag reset is the entire rebind.
            dirtyFlags = 0L;
        }
    }
}
