/*
 * Binds a layout whose only bound view is its root, a RoundedImageView, and keeps a dirty flag
 * with no variables or observed fields. The constructor maps the view, clears its tag, registers
 * the binding on the root and marks it dirty; executeBindings then resets the flag without
 * touching the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding extends ItemStoryImageBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Goes from -1 to 1 in the constructor's invalidateAll, then to 0 after executeBindings, so
   * hasPendingBindings reads true, true, false.
   */
  public long dirtyFlags = -1;

  public AvatarBinding(View root) {
    // A single slot is mapped because no view ids are listed, and slot 0 is the root itself.
    super(null, root, (RoundedImageView) mapBindingViews(root)[0]);
    image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  // true while any binding is dirty
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks every binding dirty
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    return false;
  }

  private static Object[] mapBindingViews(View root) {
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
