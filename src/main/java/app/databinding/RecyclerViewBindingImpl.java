package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class RecyclerViewBindingImpl extends RecyclerViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1L, with all 64 bits set, so c() reports true until a() stores zero.
   */
  public long mDirtyFlags = -1L;
  public RecyclerViewBindingImpl(@Nullable View root_) {
    super(null, root_, (RecyclerView) ViewDataBinding.mapBindings(null, root_, 1, sIncludes, sViewsWithIds)[0]);
    this.recyclerView.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    // The lock keeps the 64-bit write whole and makes it visible to c() on other threads. requestRebind() runs
    // after the lock is released.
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
