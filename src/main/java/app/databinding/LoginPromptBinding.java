/*
 * Finds five id-tagged views and the root frame and hands them to the parent class, which leaves
 * nothing else to do. With no variables, setVariable accepts any id and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class LoginPromptBinding extends DialogFacebookMigrateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.view_login, 3);
        sViewsWithIds.put(R.id.view_skip, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }

    public long mDirtyFlags = -1L;

    public LoginPromptBinding(View root) {
        // Six slots: 0 for the root and 1 to 5 for the ids registered in the static block.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginPromptBinding(View root, Object[] bindings) {
        // Parameter order differs from slot order: avatar (5), description (2), name (1), login
        // frame (3), skip text (4).
        super(null, root, ((RoundedImageView) bindings[5]),
                ((TextView) bindings[2]), ((TextView) bindings[1]),
                ((FrameLayout) bindings[3]), ((TextView) bindings[4]));
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor relies on this to leave the binding pending until its first pass.
            mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id even though nothing is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
