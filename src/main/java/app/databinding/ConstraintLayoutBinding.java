/*
 * Binds a layout whose root is a ConstraintLayout with one mapped child, the view with id parent,
 * read as a FrameLayout. The constructor maps both views, registers itself on the root and calls
 * invalidateAll. The rebind that call requests runs executeBindings, which only clears dirtyFlags
 * because no variables or observable fields feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ConstraintLayoutBinding extends DeleteAccountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 of the array that mapBindings returns holds the view with id parent, and slot 0 holds
    // the root, so the constructor passes a count of 2.
    sViewsWithIds.put(R.id.parent, 1);
  }

  /**
   * The field starts at -1, with every bit set. The constructor's call to invalidateAll() sets it to 1, and
   * c() counts any nonzero value as dirty.
   */
  public long dirtyFlags = -1;
  public ConstraintLayoutBinding(@NonNull View root) {
    super(root, 0, null);
    final Object[] bindings = mapBindings(null, root, 2, sIncludes, sViewsWithIds);
    final FrameLayout parent = (FrameLayout)bindings[1];
    final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each invalidateAll
      // until the rebind runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
    // Nothing is observed, so each change is reported as unhandled and causes no rebind.
    switch (localFieldId) {
        default: return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
