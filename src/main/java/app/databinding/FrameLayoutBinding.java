package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with no variables or observed fields. Its only state is the dirty flag.
 */
public final class FrameLayoutBinding extends ActivityContainerBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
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
    super(null, view, (FrameLayout)ViewDataBinding.mapBindings(null, view, 1, sIncludes, sViewsWithIds)[0]);
    this.container.setTag(null);
    setRootTag(view);
    // Runs last, so the dirty mark and requestRebind() come only after the container and view are set up.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Reads the flag under the same lock a() and invalidateAll() use to write it.
    synchronized (this) {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is set inside the lock before requestRebind() runs, so c() already returns true by then.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Reports every variable id as handled and ignores the value.
    return true;
  }
}
