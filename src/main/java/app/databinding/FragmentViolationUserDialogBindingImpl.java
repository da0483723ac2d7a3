/*
 * Binds a card dialog with an image view, a tips text and a description text, and wires a
 * click-listener variable to the image view. setVariable accepts only id 35 and passes it to
 * setClickListener, which stores the listener, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings applies the stored listener whenever bit 0x1 or the full-invalidation
 * bit 0x2 is pending.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.R;

public final class FragmentViolationUserDialogBindingImpl extends FragmentViolationUserDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent here because the image view is found by its binding tag; only the tips
        // and description texts are found by id.
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.desc, 3);
    }

    public FragmentViolationUserDialogBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentViolationUserDialogBindingImpl(View root, Object[] bindings) {
        super(root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , null
        );
        this.imageView.setTag(null);
        androidx.cardview.widget.CardView mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-invalidation bit, kept apart from the listener bit 0x1.
                mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is passed through as is, which removes the image view's click listener.
        final android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: right after construction the flags are 0x2, so the first pass sets the
        // listener, which is null if none was supplied yet.
        if ((dirtyFlags & 0x3L) != 0) {
                this.imageView.setOnClickListener(clickListener);
        }
    }
}
