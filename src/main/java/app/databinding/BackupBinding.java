/*
 * Holds the view references for a layout with a list, an image, a text view, a spacer view and a
 * container, all found once by id and handed to the base binding. No variables are bound, so there
 * is nothing to push into the views. invalidateAll sets the single flag bit 0x1 and requests a
 * rebind, and executeBindings only clears it. hasPendingBindings is therefore true from
 * construction until the first executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class BackupBinding extends UpiPayFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1), but the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public BackupBinding(View root) {
        // Six slots: 0 is the LinearLayout root, and 1 to 5 follow the id table in the static
        // block.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private BackupBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[3], (ImageView) bindings[5], (RecyclerView) bindings[1], (View) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, so every set looks accepted.
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.cl_backup, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_backup, 5);
    }
}
