/*
 * Concrete binding for a LinearLayout row with top and bottom dividers, left and right texts, a
 * right-hand image and a hint text. Construction maps the views into seven slots, hands them to
 * the superclass, marks the binding dirty and requests a rebind. executeBindings only resets the
 * flag, because no variables or observed fields feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class DividerItemBinding extends UserItemHintBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this id table. Slot 0 is the root LinearLayout, which is found
        // through its binding tag.
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.bottomDivider, 6);
    }

    public DividerItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private DividerItemBinding(View root, Object[] bindings) {
        // Slots are passed in the order bottomDivider (6), iv_right (4), root container (0),
        // topDivider (1), tv_hint (5), tv_left (2), tv_right (3). A view type that changes in the
        // layout makes these casts throw ClassCastException.
        super(null, root, (View) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set here, and invalidateAll() below then replaces the value with 1.
        this.dirtyFlags = -1L;
        // Clears the binding marker tag on the container. setRootTag then ties this binding to
        // root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit in use. executeBindings resets it to 0, and
            // hasPendingBindings reads 0 as up to date.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int fieldChangeId) {
        return false;
    }
}
