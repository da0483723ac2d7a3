/*
 * Concrete binding for ViewRefreshBinding. The constructor maps the root to one Lottie animation
 * view for the superclass, then marks the binding dirty. The dirty flag is its only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public final class ViewRefreshBindingImpl extends ViewRefreshBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ViewRefreshBindingImpl(View root) {
    // mapBindings returns a single slot. Its first entry is cast to AppearLottieAnimationView,
    // which throws if the mapped view is another type.
    super(null, root,
        (AppearLottieAnimationView) ViewDataBinding.mapBindings(null, root, 1, sIncludes, sViewsWithIds)[0]
        );
    // Clears the view's tag and tags the root so the library can find this binding from it later.
    lottieView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled while storing nothing.
    return true;
  }
}
