/*
 * Concrete binding that finds a Toolbar and a LinearLayout in an inflated view and tracks one
 * dirty flag. It has no variables to apply, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.Toolbar;

public final class ToolbarGroupBinding extends LanguageEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means bindings are pending. It is -1 until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int fieldChangeId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_group, 2);
    }

    public ToolbarGroupBinding(View view) {
        // The array has three slots: 0 for the root, 1 for toolbar and 2 for ll_group.
        this(null, view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[2], (Toolbar) bindings[1]);
        // The root layout carries no binding tag
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can later find it from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings. For example, flags of 1 keep hasPendingBindings true until
        // that run sets them to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
