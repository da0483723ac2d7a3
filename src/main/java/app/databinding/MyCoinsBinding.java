/*
 * Maps a LinearLayout holding my_coins and custom_service text views into the superclass fields.
 * The layout binds no variables, so only the dirty-flag bookkeeping runs. invalidateAll sets bit
 * 0x1 and requests a rebind, hasPendingBindings checks for any set bit, and executeBindings just
 * clears the flags. setVariable accepts every id and ignores the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class MyCoinsBinding extends CoinStoreMyCoinsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // my_coins is fixed at slot 1 and custom_service at slot 2. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.my_coins, 1);
        sViewsWithIds.put(R.id.custom_service, 2);
    }

    public long dirtyFlags = -1L;

    public MyCoinsBinding(View root) {
        this(root, mapBindings(root));
    }

    private MyCoinsBinding(View root, Object[] bindings) {
        // The superclass takes custom_service (2) before my_coins (1).
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, because no variable or field can set another.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since no view depends on data.
            dirtyFlags = 0L;
        }
    }
}
