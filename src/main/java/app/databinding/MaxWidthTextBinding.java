package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.utility.UIHelper;

/**
 * Sent text message row. The mItem's text goes into the one TextView, whose width is capped.
 */
public final class MaxWidthTextBinding extends VideoSentTextItemViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public MaxWidthTextBinding(View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private MaxWidthTextBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.MessageBase mItem = this.mItem;
        // 0x1 is the mItem bit and 0x2 the full-invalidate bit. Either one refreshes the text.
        long dirtyFlags1 = dirtyFlags & 0x3L;
        // A null mItem yields null text rather than failing.
        java.lang.String itemText = dirtyFlags1 != 0 && mItem != null ? mItem.getText() : null;
        // Max width is set only on a full invalidate, not when the mItem changes, since it uses the
        // screen width with factor 0.7F rather than the message.
        if ((dirtyFlags & 0x2L) != 0) {
            this.text.setMaxWidth(UIHelper.getScreenWidth(0.7F));
        }
        if (dirtyFlags1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // 47 must match the id passed to notifyPropertyChanged below.
        if (47 == variableId) {
            // A value that is not a MessageBase fails the cast with ClassCastException. null is
            // accepted.
            this.mItem = (app.model.MessageBase) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
