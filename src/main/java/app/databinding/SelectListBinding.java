/*
 * Maps a selection layout into the parent's fields and binds one click listener. setVariable
 * stores the listener and sets bit 0, invalidateAll sets bit 1, and executeBindings attaches the
 * current listener to both buttons when either bit is set. The listener and mDirtyFlags are the
 * only state, and the flag is always changed under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class SelectListBinding extends FragmentLanguagePreferenceDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2, the two buttons, have no entry here, so mapBindings fills them from the
        // views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(net.garrimex.R.id.title, 5);
        sViewsWithIds.put(R.id.select_count, 6);
        sViewsWithIds.put(R.id.orv, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public long mDirtyFlags = -1L;

    public SelectListBinding(View root) {
        // Nine slots: 0 for the root frame, 1 and 2 from tags, and 3 to 8 from the ids above.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private SelectListBinding(View root, Object[] bindings) {
        super(null, root, ((Button) bindings[1]), ((Button) bindings[2]),
                ((FrameLayout) bindings[0]), ((ConstraintLayout) bindings[4]),
                ((OneRecyclerView) bindings[7]), ((ProgressBar) bindings[8]),
                ((LinearLayout) bindings[3]), ((TextView) bindings[6]), ((TextView) bindings[5]));
        // Clears the plain tags on these views once the slots have been mapped.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies inside the 0x3 mask, so the first pass writes the listener even if none
            // was supplied.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the id for mClickListener. Any other id changes nothing and returns false.
        if (35 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                // OR keeps a pending bit 1 from invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a listener set during the pass
            // raises bit 0 again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        // Example: after setVariable(35, l) the flags are 1, and 1 & 3 is nonzero, so l is
        // attached. After invalidateAll the flags are 2, and the stored listener is attached
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves both buttons and receives the clicked view. A null listener
            // clears the listener on both.
            this.positiveButton.setOnClickListener(mClickListener);
            this.negativeButton.setOnClickListener(mClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
