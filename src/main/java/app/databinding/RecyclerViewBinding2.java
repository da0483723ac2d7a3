package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

public final class RecyclerViewBinding2 extends RecyclerViewBinding {
  private static final r_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1L, with all 64 bits set, so c() reports true until a() stores zero.
   */
  public long mDirtyFlags = -1L;
  public RecyclerViewBinding2(@Nullable View root_) {
    super(null, root_, (RecyclerView) w_2.mapBindings(null, root_, 1, sIncludes, sViewsWithIds)[0]);
    this.recyclerView.setTag(null);
    j(root_);
    d();
  }
  @Override
  public final void d() {
    // The lock keeps the 64-bit write whole and makes it visible to c() on other threads. h() runs
    // after the lock is released.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    h();
  }
  @Override
  public final boolean c() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final boolean f(a_2 observable, int fieldId) {
    return false;
  }
  @Override
  public final boolean m(int variableId, @Nullable Object variable)  {
      return true;
  }

  // Nothing is bound by this layout; only the dirty flags are cleared.
  @Override
  public final void a() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
