/*
 * Binds the maintenance notice dialog, a CardView root whose confirm button receives the click
 * listener supplied through setVariable or setClickListener. invalidateAll sets bit 0x2 and
 * setClickListener sets bit 0x1. executeBindings takes both bits under the lock and reattaches the
 * listener when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class FragmentMaintenancePrepareDialogBindingImpl extends FragmentMaintenancePrepareDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the confirm button, is absent here because it is found by its binding tag rather
        // than by an id.
        sViewsWithIds.put(R.id.iv_maintanance, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.horizontal_divide, 5);
    }

    public FragmentMaintenancePrepareDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMaintenancePrepareDialogBindingImpl(View root, Object[] bindings) {
        // Arguments in order: the button from slot 1, desc from slot 4, the divider from slot 5
        // and the title from slot 3.
        super(null, root, (Button) bindings[1], (TextView) bindings[4], (View) bindings[5],
            (TextView) bindings[3]);
        this.confirmButton.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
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
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted and routed to setClickListener; other ids return false.
        if (35 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag, so the pass the flag triggers sees the new
        // listener; passing null removes the button's listener once applied.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        // Mask 0x3 covers both bits. After setClickListener the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the listener is set. The first pass has 0x2 and sets it too, even when the
        // listener is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(mClickListener);
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
