/*
 * Binds a ConstraintLayout-rooted layout into SwitchLanguageViewBinding through mapBindings,
 * passing only the root to the superclass. The single mapped child, loading_animate, is
 * type-checked but not stored. With no variables, invalidateAll just raises one dirty bit, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public final class LoadingAnimateBinding extends SwitchLanguageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so loading_animate takes slot 1 and the array needs size 2.
        sViewsWithIds.put(R.id.loading_animate, 1);
    }

    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public LoadingAnimateBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingAnimateBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        // cast only to check the type of a view this binding does not keep
        AppearLottieAnimationView loadingAnimate = (AppearLottieAnimationView) bindings[1];
        // Clears the plain tag on switchLayout before setRootTag attaches this binding to the root
        // view.
        switchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, so callers see every variable as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, and clearing the flag makes hasPendingBindings return false.
            dirtyFlags = 0L;
        }
    }
}
