/*
 * Binds a frame layout holding a rounded icon and a user-name text, and it takes no variables. The
 * root in slot 0 and the text in slot 2 go to the superclass, while the icon is only cast. The
 * constructor then clears the container's mapping tag, stores this binding on the root and
 * schedules a rebind that only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import net.garrimex.R;

public final class UserNameItemBinding extends ItemRechargeSupportBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon id comes from the imported R class and the user-name id from another package's
        // R. If the two ids were ever equal, the second put would replace the first slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.user_name, 2);
    }

    public UserNameItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private UserNameItemBinding(View root, Object[] bindings) {
        super(null, root
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // type check only; the view is not kept
        com.nordenor.chat.ui.widgets.drawable.RoundedImageView icon = (com.nordenor.chat.ui.widgets.drawable.RoundedImageView) bindings[1];
        // Clears the mapping tag on the container view before the root tag is set.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 exists here, and executeBindings clears it without touching any
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
