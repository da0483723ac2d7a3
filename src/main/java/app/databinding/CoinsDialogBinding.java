/*
 * Binds the coins dialog layout. Its FrameLayout root is slot 0, and its title, content, get-coins
 * button and close icon fill slots 1 to 4 by id. The views reach the superclass through the
 * private constructor. Nothing is bound to expressions, so the flag that invalidateAll sets is
 * only cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class CoinsDialogBinding extends DialogVipGiftBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.get_coins, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public CoinsDialogBinding(View root) {
        // Five slots: the root plus the four ids above.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private CoinsDialogBinding(View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, with the button from slot 3 first
        // and the title from slot 1 last.
        super(null, root, (Button) bindings[3], (ImageView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the super call and setRootTag, so the first rebind request sees a fully built
        // binding.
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
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll sets the flag.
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
        // Returns false because no observable objects are tracked.
        return false;
    }

}
