/*
 * Maps a dialog layout's root FrameLayout and four child views into a five-slot array, passes the
 * children to the superclass, and tracks pending work with one dirty bit. The constructor clears
 * the root's tag, sets the root tag and calls invalidateAll, so a rebind is requested at once.
 * Since no values are bound, executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class DialogManagerMessageSuccessBindingImpl extends DialogManagerMessageSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes run title 1, body 2, action 3, close 4. Index 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.message_title, 1);
        sViewsWithIds.put(R.id.message_body, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public DialogManagerMessageSuccessBindingImpl(View root) {
        this(root, mapBindings(root));
    }

    private DialogManagerMessageSuccessBindingImpl(View root, Object[] bindings) {
        // Super takes them in a different order: close, body, title, action (indexes 4, 2, 1, 3).
        super(null, root,
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        FrameLayout frContent = (FrameLayout) bindings[0];
        // setRootTag then links this binding to the root view through its tag.
        frContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // 5 is the root at index 0 plus the four mapped ids, so adding an id means raising this
        // count.
        return ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists. a() just clears it.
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
        // Nothing observable is bound, so no change report triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // This uses the same lock as invalidateAll, so hasPendingBindings stays false until the
        // next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
