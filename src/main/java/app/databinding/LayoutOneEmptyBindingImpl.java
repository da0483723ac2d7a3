/*
 * Binds an empty-state layout with an image, a message text and a reload text, and passes the two
 * texts and the root to the parent type. The public constructor maps the tree into four slots, and
 * the private one casts them, clears the root's tag, registers the binding on the root and marks
 * it dirty. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class LayoutOneEmptyBindingImpl extends LayoutOneEmptyBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public LayoutOneEmptyBindingImpl(View root) {
    this(root, mapBindingViews(root));
  }

  private LayoutOneEmptyBindingImpl(View root, Object[] bindings) {
    // Slot 2 (tv_empty) and slot 3 (tv_reload) go first, then the root from slot 0, then null.
    super(root, (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], null);
    ImageView imageView = (ImageView) bindings[1];
    // The root is also slot 0, so this is the same view the parent received as the
    // ConstraintLayout.
    root.setTag(null);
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
    // Four slots: the root at 0 and the three mapped ids at 1 to 3.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_empty, 1);
    sViewsWithIds.put(R.id.tv_empty, 2);
    sViewsWithIds.put(R.id.tv_reload, 3);
  }
}
