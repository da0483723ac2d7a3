/*
 * Shows the content string of a MessageDeviceItem in a single TextView for
 * ItemMessageDeviceBinding. setVariable with id 28 stores the item, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock and, if either was set, writes the item's content to contentText. The root and the text
 * view are found without an id table, so both must carry binding tags in the layout.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MessageDeviceItem;

public final class TextContentBinding extends ItemMessageDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView contentText;

    public TextContentBinding(@NonNull android.view.View root) {
        // Two slots: the root at 0 and the tagged text view at 1.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }
    private TextContentBinding(android.view.View root, java.lang.Object[] bindings) {
        // The superclass receives no views, so this class declares and assigns contentText itself.
        super(root, 0, null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.contentText = ((android.widget.TextView) bindings[1]);
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (28 == variableId) {
                // A null item is stored as is; the next executeBindings then writes null text.
                mItem = (MessageDeviceItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // notifyPropertyChanged with the same id lets observers of this binding see that
                // the item changed.
                notifyPropertyChanged(28);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        MessageDeviceItem item = mItem;

        // Mask 0x3 covers both the item bit (0x1) and the invalidate bit (0x2); for example, after
        // setVariable alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, itemContent stays null and the text view is set to null.
                if (item != null) {
                    itemContent = item.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
