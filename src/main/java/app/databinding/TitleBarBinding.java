/*
 * Binds a toolbar layout. Four ids fill slots 1 to 4 of a five-slot array, and the root in slot 0
 * is passed as the toolbar container, so that field and the binding's root are the same view. The
 * constructor clears its tag, tags the root with the binding and marks it dirty. Nothing is bound
 * from data: executeBindings only clears the flag and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class TitleBarBinding extends ToolbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_confirm, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public TitleBarBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private TitleBarBinding(View root, Object[] bindings) {
        // The root is passed third, as the ConstraintLayout, and becomes toolbarContainer.
        super(null, root, (AppCompatImageView) bindings[1], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4]);
        this.toolbarContainer.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets 1 rather than OR-ing, which is enough because this binding uses no other bit.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
