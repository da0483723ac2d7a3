/*
 * Concrete binding that locates the splash_lottie animation view by id and passes it to
 * SplashBinding; it binds no variables, so each binding pass only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public final class SplashLottieBinding extends SplashBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Only splash_lottie is mapped by id, in slot 1; slot 0 is the root, hence an array of two.
    sViewsWithIds.put(R.id.splash_lottie, 1);
  }

  public SplashLottieBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  private SplashLottieBinding(final View root, final Object[] bindings) {
    super(null, root, (AppearLottieAnimationView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flag.
        mDirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is reported as set although nothing is stored.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
    return false;
  }

}
