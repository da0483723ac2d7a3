/*
 * Binds the toolbar message view, a root frame that holds a TabLayout, with no variables or
 * expressions. The constructor finds the tab through mapBindings, hands it to the base class, and
 * calls invalidateAll. executeBindings then only clears the single dirty bit that
 * hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomToolbarMessageViewBindingImpl extends CustomToolbarMessageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
    }

    public long mDirtyFlags = -1L;
    public CustomToolbarMessageViewBindingImpl(@NonNull View view) {
        // Two slots: the root at 0 and the tab at 1, as mapped in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 2, 
            sIncludes, sViewsWithIds));
    }
    private CustomToolbarMessageViewBindingImpl(View view, Object[] bindings) {
        super(null, view, 
            ((TabLayout) bindings[1]));
        ((FrameLayout) bindings[0]).setTag(null);

        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses; it marks the layout as needing a pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object bindable, int fieldChangeId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
