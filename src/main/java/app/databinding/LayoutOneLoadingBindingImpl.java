/*
 * Wraps a single Lottie animation view inside a FrameLayout root and binds no variables.
 * invalidateAll sets the one flag bit 0x1 and requests a rebind, executeBindings just clears it,
 * and hasPendingBindings is true only while that bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;

public final class LayoutOneLoadingBindingImpl extends LayoutOneLoadingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public LayoutOneLoadingBindingImpl(View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the animation view from the id table.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private LayoutOneLoadingBindingImpl(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Any variable id is accepted and discarded.
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_animate, 1);
    }
}
