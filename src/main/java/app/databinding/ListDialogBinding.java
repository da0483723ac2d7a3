/*
 * Binds a list dialog layout and wires one click listener to both of its buttons. setVariable
 * stores the listener for id 35 and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * assigns the stored listener to the cancel and confirm buttons whenever either bit is set. The
 * buttons sit in tagged slots 1 and 2, and the three id-mapped views in slots 3–5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDialogBinding extends PermissionSettingsDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.card, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_desc, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.rv_list, 5);
    }

    public ListDialogBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private ListDialogBinding(View root, Object[] bindings) {
        super(null, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that located the two buttons in slots 1 and 2.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask, so the first pass installs the listener, which is
                // null if none was set yet.
                dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A listener set here replaces the previous one on both buttons at the next pass, and
        // passing null removes it. Example: setting id 35 makes dirtyFlags 0x1, and 0x1 & 0x3 is
        // nonzero, so both buttons get the listener. Other ids return false.
        if (35 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags in one lock means a listener set during this pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
