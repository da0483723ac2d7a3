/*
 * Binds a list item: a LinearLayout root holding an item name TextView and an item icon ImageView,
 * with no variables. The name view goes to the superclass, and the icon is only cast locally.
 * Construction ends with invalidateAll, which sets the dirty flag to 1 and requests a rebind.
 * executeBindings then resets the flag to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class ItemBinding extends ParaMineItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_icon, 2);
    }

    public ItemBinding(View view) {
        // Slot 0 is the root, slot 1 item_name and slot 2 item_icon.
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemBinding(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[1]));
        // mapped but not kept by the binding
        ImageView itemIcon = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id by returning true, and nothing is stored.
        return true;
    }
}
