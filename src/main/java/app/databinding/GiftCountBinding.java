/*
 * Binds a received-gift list item: a LinearLayout root at slot 0, with a gift image and a count
 * text found by id at slots 1 and 2. The views go to a superclass constructor that takes no
 * component argument. Nothing is bound to expressions, so invalidateAll and executeBindings only
 * set and clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class GiftCountBinding extends ItemReceivedGiftBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }

    public GiftCountBinding(View root) {
        // Three slots: the root and the two ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private GiftCountBinding(View root, Object[] bindings) {
        // Unlike the dialog bindings, the root view comes first here, followed by the image, the
        // count text and null.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests the first pass, which only clears it.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // Returns false because no observable objects are registered.
        return false;
    }

}
