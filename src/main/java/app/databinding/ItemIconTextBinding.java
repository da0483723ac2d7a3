/*
 * Concrete binding over a LinearLayout root with two ImageViews and two TextViews, all handed to
 * the ItemMineBinding parent as fields. The constructor maps the view tree into a five-slot array,
 * keeps the views, tags the root with this binding and marks it dirty. The layout has no
 * expressions, so executeBindings only clears the flag. dirtyFlags is the only state and is
 * guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class ItemIconTextBinding extends app.databinding.ItemMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array from mapBindings; slot 0 is the root, so ids start at 1 and
        // the count passed below is 5.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_new, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }

    public ItemIconTextBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemIconTextBinding(@NonNull View root, Object[] bindings) {
        // Slots go in the order 1, 4, 2, 3, which follows the parent constructor's parameters
        // rather than the id order above.
        super(null, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs once for the first
        // frame.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With 0x1 set, hasPendingBindings reports true until executeBindings resets the
                // flag to 0.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
