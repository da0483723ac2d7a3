/*
 * Builds the binding for a dialog layout with a title, a RecyclerView, an action text and a close
 * image, all found by id through mapBindings. Only the two text views, in slots 1 and 3, are
 * passed to the base class. No data is bound, so the dirty flags only record whether the one pass
 * requested at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class DialogRecyclerBinding extends PermissionRequestDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public DialogRecyclerBinding(View root) {
        // Five slots: the root FrameLayout at 0 plus the four ids registered in the static block.
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogRecyclerBinding(View root, Object[] bindings) {
        super(null, root, ((TextView)bindings[1]), (TextView)bindings[3]);

        TextView textView = (TextView)bindings[1];
        ImageView imageView = (ImageView)bindings[4];
        RecyclerView recyclerView = (RecyclerView)bindings[2];
        ((FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            // There is nothing to bind, so a pass only clears the flag that invalidateAll set.
            return;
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and ignores its value.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
}
