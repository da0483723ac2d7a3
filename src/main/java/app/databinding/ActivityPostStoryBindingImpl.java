package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a single-slot layout whose root FrameLayout is kept as flActivityContainer.
 */
public final class ActivityPostStoryBindingImpl extends ActivityPostStoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the root is bound, so there is no id table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ActivityPostStoryBindingImpl(@NonNull View root) {
    // One slot: index 0, the root.
    this(null, root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityPostStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]
      );
    // initialize components
    this.flActivityContainer.setTag(null);
    // The root's layout tag was cleared through flActivityContainer just above, before setRootTag claims the
    // root.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int fieldId, Object source, int fieldChangeId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only flag 0 exists. No variable feeds a view, so executeBindings just clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
