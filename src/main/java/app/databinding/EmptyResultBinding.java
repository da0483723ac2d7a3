/*
 * Binds a layout's views into the fields of LayoutEmptyDataBinding using the androidx data-binding
 * base class. The constructor has mapBindings collect the view tree into an array indexed by id,
 * passes the root and the result TextView to the superclass, and then marks the binding dirty. The
 * binding holds no variables, so a rebind only clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class EmptyResultBinding extends LayoutEmptyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot that mapBindings fills. Slot 0 is the root, so
        // no_data lands in 1, failed_icon in 2 and result_desc in 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.failed_icon, 2);
        sViewsWithIds.put(R.id.result_desc, 3);
    }

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1. Any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1;

    public EmptyResultBinding(@NonNull View root) {
        // An array size of 4 holds root slot 0 plus the three mapped ids.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptyResultBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[0], (TextView) bindings[3]);
        // cast only to check the types of views this binding does not keep
        ImageView failedIcon = (ImageView) bindings[2];
        LinearLayout noData = (LinearLayout) bindings[1];
        // Clears the plain tag on rootContainer before setRootTag stores this binding on the root
        // view.
        rootContainer.setTag(null);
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
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only resets the flag.
            dirtyFlags = 0L;
        }
    }
}
