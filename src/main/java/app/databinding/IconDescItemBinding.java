/*
 * Wraps an inflated layout of four slots: a root ConstraintLayout and iv_icon, tv_desc and
 * iv_right. The constructor hands iv_icon and tv_desc to the parent, passes null for the parent's
 * third view parameter and drops iv_right after casting it. With no binding variables, each pass
 * only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class IconDescItemBinding extends ItemSettingsViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.iv_right, 3);
  }

  public IconDescItemBinding(@NonNull View root) {
    this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private IconDescItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ImageView) bindings[1]
      , (TextView) bindings[2]
      , null
      );
    // views mapped by id but not kept by this binding
    ImageView rightIcon = (ImageView) bindings[3];
    // initialize components
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Reports true from construction until executeBindings runs, because invalidateAll leaves
      // the flag at 1 and only executeBindings sets it to 0.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding dirty; 1 is the only flag this layout defines.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expression exists to evaluate, so this pass writes to no view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
