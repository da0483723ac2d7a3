/*
 * Concrete binding that shows one String in a TextView inside a FrameLayout root. setMessage
 * stores the text, sets dirty bit 0, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, then writes mMessage to the TextView when bit 0
 * or bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding extends ToastBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: both views are found through binding tags, which gives 2 slots, the root and
     * the text.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;

    public TextItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(View root, Object[] views) {
        super(null, root, (FrameLayout) views[0], (TextView) views[1]);
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) means rebind everything; bit 0 belongs to mMessage.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 28 is handled, the same id setMessage reports through notifyPropertyChanged; a
        // value of another type fails the String cast.
        if (28 != variableId) {
            handled = false;
        } else {
            setMessage((String) variable);
            handled = true;
        }
        return handled;
    }

    @Override // app.databinding.ToastBinding
    public final void setMessage(String mMessage) {
        // Written outside the lock; executeBindings reads it after taking its own snapshot of the
        // flags.
        this.mMessage = mMessage;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mMessage;
        // Mask 3 covers both bits. After setMessage("Hi") the flags are 1, and 1 & 3 is 1; after
        // invalidateAll they are 2, and 2 & 3 is 2. Either way the TextView gets whatever mMessage
        // currently holds.
        long j = dirtyFlags2 & 3;
        if (j != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }
}
