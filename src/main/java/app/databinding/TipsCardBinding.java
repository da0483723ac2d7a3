/*
 * Binds a violation-tips card with a submit button, an icon, a tips title and a description, and
 * wires one click listener to the button. setClickListener, or setVariable with id 35, stores the
 * listener and sets bit 0x1, and invalidateAll sets 0x2. The rebind that requestRebind schedules
 * runs executeBindings, which takes and clears the bits under the lock and then sets the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordenor.chat.R;

public final class TipsCardBinding extends FragmentViolationDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tips, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }

    public TipsCardBinding(View root) {
        // Five slots: root 0, the tagged view at 1, and ids 2 to 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private TipsCardBinding(View root, Object[] bindings) {
        // Slot 1 is not in the id table, so mapBindings finds that view by its layout tag.
        super(null, root, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        ImageView ivTips = (ImageView) bindings[2];
        // Clears the tags mapBindings read from the button and the CardView root.
        this.submitButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, so the next pass applies the listener even if it never
                // changed.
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
            // An object that is not an OnClickListener throws ClassCastException here.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickHandler) {
        // Stored outside the lock; executeBindings reads it only after taking the flags.
        this.mClickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing inside the lock means a setter that runs after this point sets a new bit and
            // triggers another pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickListener;

        // For example, right after construction the flags are 0x2, 0x2 & 0x3 is non-zero, and a
        // null listener is written to the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickHandler);
        }
    }
    // dirty flag: 0x1 click handler changed, 0x2 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // No observable fields, so nothing here marks the binding dirty.
        return false;
    }

}
