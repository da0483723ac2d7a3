/*
 * Binds a ConstraintLayout root holding two animation views. The three-slot array gives the root
 * to the superclass and the two animation views only to locals. The constructor clears the root's
 * tag, tags the root with this binding and marks it dirty. With no variables or observed fields,
 * executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public final class LottieViewBinding extends LoadingViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_view_1, 1);
        sViewsWithIds.put(R.id.lottie_view_2, 2);
    }

    public LottieViewBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private LottieViewBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        AppearLottieAnimationView lottieView1 = (AppearLottieAnimationView) bindings[1];
        AppearLottieAnimationView lottieView2 = (AppearLottieAnimationView) bindings[2];
        // this.root is a superclass field, distinct from the constructor's root parameter.
        this.root.setTag(null);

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
        // Accepts any id and reports it as set without storing the value.
        return true;
    }
}
