package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

/**
 * Binding whose only view is the root animation view. It has no variables.
 */
public final class AppearAnimationBinding extends RefreshFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so c() is true until a() resets it to 0.
     */
    public long dirtyFlags = -1;

    public AppearAnimationBinding(View view) {
        // One slot only: slot 0 is the root itself, cast to AppearLottieAnimationView.
        super(null, view,
                (AppearLottieAnimationView) ViewDataBinding.mapBindings(null, view, 1, sIncludes, sViewsWithIds)[0]
        );
        this.loadingView.setTag(null);
        j(view);
        d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 lifecycleOwner, int variableId) {
        return false;
    }

    @Override
    public final boolean m(int variable, Object variableValue) {
        return true;
    }

}
