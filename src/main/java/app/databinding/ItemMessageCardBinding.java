/*
 * Binds a String into the message TextView of a card layout. setText, or setVariable with id 28,
 * stores the string, sets dirty bit 1 and requests a rebind. executeBindings then writes the
 * string to the view when bit 1 or the full-invalidation bit 2 is set. The other views, an image
 * and a ConstraintLayout, are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ItemMessageCardBinding extends AppToastBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ItemMessageCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMessageCardBinding(View root, Object[] bindings) {
        // Slot 1, the only TextView and so the message view, has no id entry and is found through
        // its binding tag, which is cleared below; slots 2 and 3 come from sViewsWithIds.
        super(null, root, (ImageView)bindings[3], (ConstraintLayout)bindings[2], (TextView)bindings[1]);

        ((CardView)bindings[0]).setTag(null);
        this.message.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long textFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 3 covers both bits. Example: invalidateAll sets 2, and 2 & 3 is nonzero, so the
        // current text is written to message even if it is still null.
        textFlags = 3L & dirtyFlags;
        if (textFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Any id other than 28 returns false and leaves the text unchanged.
        if (28 == variableId) {
            this.setText((String)value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.iv_message, 3);
    }
}
