package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

/**
 * Concrete binding with no variables or observed fields. Its only state is the dirty flag.
 */
public final class FrameLayoutBinding extends ActivityContainerBinding {
  
  private static final r_2 sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  public FrameLayoutBinding(View view) {
    // Element 0 of the mapped array is cast to FrameLayout and passed as the container. If that
    // element is not a FrameLayout, construction fails.
    super(null, view, (FrameLayout)w_2.mapBindings(null, view, 1, sIncludes, sViewsWithIds)[0]);
    this.container.setTag(null);
    j(view);
    // Runs last, so the dirty mark and h() come only after the container and view are set up.
    d();
  }
  
  @Override
  public final void a() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean c() {
    // Reads the flag under the same lock a() and d() use to write it.
    synchronized (this) {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void d() {
    synchronized (this) {
      // The flag is set inside the lock before h() runs, so c() already returns true by then.
      this.mDirtyFlags = 1L;
    }
    h();
  }
  
  @Override
  public final boolean f(a_2 field, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean m(int variableId, Object value) {
    // Reports every variable id as handled and ignores the value.
    return true;
  }
}
