/*
 * Binds a user info row from a ConstraintLayout root. Four ids fill slots 1 to 4 of a five-slot
 * array and go to the superclass, whose constructor here takes the root first and no binding
 * component. The root's tag is cleared, and the binding is tagged on the root and marked dirty.
 * Nothing is bound from data, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class UserInfoItemBinding extends RecommendItemLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon id comes from a different R class than the other three, so slot 1 depends on
        // that id resolving to the icon view in this layout.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_age, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.name, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.country, 4);
    }

    public UserInfoItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private UserInfoItemBinding(View root, Object[] bindings) {
        // The superclass receives slot 4, slot 3, slot 2, a null fifth view and slot 1; any code
        // reading that fifth view gets null.
        super(root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], null,
                (RoundedImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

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
