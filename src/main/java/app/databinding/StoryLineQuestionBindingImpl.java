/*
 * Binds a question layout whose title and subtitle text views share one click listener.
 * setClickListener stores the listener and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings attaches the stored listener to both texts whenever either bit is set. The two
 * texts are found by layout tag in slots 1 and 2, and two ConstraintLayouts come from the id table
 * in slots 3 and 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class StoryLineQuestionBindingImpl extends StoryLineQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This id comes from the net.garrimex R class, not the app's own.
        sViewsWithIds.put(net.garrimex.R.id.content, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.root, 4);
    }

    public StoryLineQuestionBindingImpl(View root) {
        // The five slots hold the root ConstraintLayout, the two tagged texts and the two ids
        // above.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private StoryLineQuestionBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            );
        // Clears the tags that were used to find these two views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Id 35 routes through setClickListener, so the flag update, notification and rebind
        // happen the same way as a direct call; other ids return false.
        if (35 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // Stored before the flag is set, so the pass triggered by requestRebind reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 35 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Example: after setClickListener(l), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts get l; setting a null listener later clears it from both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
