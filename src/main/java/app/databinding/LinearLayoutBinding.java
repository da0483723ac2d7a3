package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

public final class LinearLayoutBinding extends BottomSelectDialogBinding {
  private static final r_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1L, with every bit set, so c() returns true until a() writes zero.
   */
  public long mDirtyFlags = -1L;
  public LinearLayoutBinding(@Nullable View root_) {
    super(null, root_, (LinearLayout) w_2.mapBindings(null, root_, 1, sIncludes, sViewsWithIds)[0]);
    this.linearLayout.setTag(null);
    j(root_);
    d();
  }
  @Override
  public final void d() {
    // Synchronized so the long write is atomic and seen by c() on another thread. h() is called
    // outside the lock.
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
