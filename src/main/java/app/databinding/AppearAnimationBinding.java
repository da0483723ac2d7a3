/*
 * Binds a layout whose root view is itself an AppearLottieAnimationView and hands that view to the
 * superclass as loadingView. There are no variables or expressions, so the dirty flag only records
 * that the first pass is still pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public final class AppearAnimationBinding extends RefreshFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public AppearAnimationBinding(View view) {
        // With no ID table, mapBindings fills a one-slot array whose slot 0 is the root, so the
        // root itself is cast and passed on.
        super(null, view,
                (AppearLottieAnimationView) ViewDataBinding.mapBindings(null, view, 1, sIncludes, sViewsWithIds)[0]
        );
        this.loadingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object lifecycleOwner, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        return true;
    }

}
