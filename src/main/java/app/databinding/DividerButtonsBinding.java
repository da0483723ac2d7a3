/*
 * Binds a confirmation layout with a title, text views and divider views, and wires one click
 * listener to two of the views. setClickListener, or setVariable with id 35, stores the listener
 * and sets bit 0x1, and invalidateAll sets bit 0x2. requestRebind later runs executeBindings,
 * which snapshots and clears the bits under the lock and then applies the listener. Slots 1 and 2
 * are not in the id table, so mapBindings fills them from tags in the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class DividerButtonsBinding extends DialogDeleteConfirmBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.horizontal_divide, 4);
        sViewsWithIds.put(R.id.cl_layout, 5);
        sViewsWithIds.put(R.id.vertical_divide, 6);
    }

    public DividerButtonsBinding(View root) {
        // Seven slots: root 0, tagged views 1 and 2, and ids 3 to 6.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private DividerButtonsBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1], (View) bindings[6]);
        ConstraintLayout layout = (ConstraintLayout) bindings[5];
        // Clears the tags mapBindings read from these views: the root and the two text views that
        // executeBindings writes.
        this.dialogLayout.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 35: click handler variable
        if (35 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false for any other id lets a caller tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickHandler) {
        // A null listener is stored too, and the next pass hands null to setOnClickListener on
        // both views.
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 35 changed before the rebind is scheduled.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs after this
            // point sets a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = clickListener;

        // The mask 0x3 covers both causes. For example, after setClickListener alone the flags are
        // 0x1, 0x1 & 0x3 is non-zero, and both views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickHandler);
            this.confirmButton.setOnClickListener(clickHandler);
        }
    }
    // dirty flag: 0x1 click handler changed, 0x2 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // There are no observable fields, so a field change never marks the binding dirty.
        return false;
    }

}
