/*
 * Binds a list screen layout: a ConstraintLayout root with toolbar, sign_in and recycler_view
 * mapped by id into slots 1 to 3. Only the RecyclerView and the sign_in TextView go to the
 * superclass. There are no variables, so a bind pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class SignInListBinding extends FragmentNewMineViewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sign_in, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public SignInListBinding(View root) {
        // Four slots cover the root and the three id-mapped views.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private SignInListBinding(View root, Object[] bindings) {
        // Slot 3 is cast to RecyclerView and slot 2 to TextView, and they are passed in that
        // order.
        super(null, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One pending bit, which executeBindings clears.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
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
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
