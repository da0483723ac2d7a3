package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class LinearLayoutBinding extends BottomSelectDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1L, with every bit set, so c() returns true until a() writes zero.
   */
  public long mDirtyFlags = -1L;
  public LinearLayoutBinding(@Nullable View root_) {
    super(null, root_, (LinearLayout) ViewDataBinding.mapBindings(null, root_, 1, sIncludes, sViewsWithIds)[0]);
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    // Synchronized so the long write is atomic and seen by c() on another thread. requestRebind() is called
    // outside the lock.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  // Nothing is bound by this layout; only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
