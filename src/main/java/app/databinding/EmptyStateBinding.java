/*
 * Wraps an inflated layout of four slots, a root FrameLayout and three views mapped by id, and
 * keeps only tv_empty_desc (slot 3), the one view handed to the parent constructor. No binding
 * variables exist, so setVariable stores nothing and executeBindings only clears the dirty flags
 * that invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class EmptyStateBinding extends LayoutVideoHistoryEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.no_data, 1);
    sViewsWithIds.put(R.id.iv_empty, 2);
    sViewsWithIds.put(R.id.tv_empty_desc, 3);
  }

  public EmptyStateBinding(@NonNull View root) {
    this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3]
      );
    // views mapped by id but not kept by this binding
    ImageView emptyIcon = (ImageView) bindings[2];
    // Like the line above, this cast runs even though the local is dropped, so a view at no_data
    // whose type changed in the layout fails here with ClassCastException.
    LinearLayout noDataLayout = (LinearLayout) bindings[1];
    // initialize components
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int fieldId, Object source, int fieldChangeId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since invalidateAll in the
      // constructor leaves the flag at 1.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
