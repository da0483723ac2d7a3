/*
 * Concrete binding over a ConstraintLayout root with a support TextView, which it gives to the
 * LayoutShowSupportBinding parent, and a RoundedImageView for iv_screen_shot that it only casts.
 * Construction maps three slots, replaces the root's tag with this binding and invalidates.
 * dirtyFlags, guarded by this object's lock, is the only state, and executeBindings merely resets
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ScreenShotSupportBinding extends app.databinding.LayoutShowSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_screen_shot, 1);
        sViewsWithIds.put(R.id.tv_support, 2);
    }

    public ScreenShotSupportBinding(@NonNull View root) {
        // Three slots: root at 0, iv_screen_shot at 1 and tv_support at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ScreenShotSupportBinding(@NonNull View root, Object[] bindings) {
        // The parent gets the root, the TextView from slot 2, the layout from slot 0 and a null
        // last argument; the image in slot 1 gets no field.
        super(root
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , null
        );
        // type-checks the view that has no field
        RoundedImageView ivScreenShot = (RoundedImageView) bindings[1];
        // root is slot 0, so this clears the root view's plain tag before setRootTag records
        // this binding on it.
        this.root.setTag(null);

        setRootTag(root);

        // For the first rebind, dirtyFlags becomes 1 and requestRebind schedules executeBindings.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        // No observable fields exist, so every change is ignored.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
