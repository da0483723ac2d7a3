/*
 * Concrete binding for a layout with two text views found by id, tv_discount and tv_minute, which
 * it passes to ViewCountDownBinding; it binds no variables, so a binding pass only clears its
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class DiscountMinuteBinding extends ViewCountDownBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Ids place the two text views in slots 1 and 2 of the array mapBindings fills; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.tv_discount, 1);
    sViewsWithIds.put(R.id.tv_minute, 2);
  }

  public DiscountMinuteBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private DiscountMinuteBinding(final View root, final Object[] bindings) {
    super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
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
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flag to
        // 0.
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
    // Reports every variable id as accepted while storing nothing.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
    return false;
  }

}
