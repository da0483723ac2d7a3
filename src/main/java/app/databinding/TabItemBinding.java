/*
 * Concrete binding over a ConstraintLayout root with a tab_text TextView, which it passes to the
 * TabItemTextMessageBinding parent, and a badge ImageView that it only casts. Construction maps
 * three slots, tags the root with this binding and invalidates. dirtyFlags is the only state, and
 * executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class TabItemBinding extends app.databinding.TabItemTextMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root is slot 0, tab_text slot 1 and badge slot 2, which gives the count of 3 below.
        sViewsWithIds.put(R.id.tab_text, 1);
        sViewsWithIds.put(R.id.badge, 2);
    }

    public TabItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private TabItemBinding(@NonNull View root, Object[] bindings) {
        super(null, root
        , (TextView) bindings[1]
        );
        // type-checks the view that has no field
        ImageView badge = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so that a bind on the same view reuses it.
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        // No observables are tracked, so change reports never mark this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until the scheduled executeBindings
                // clears it.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
