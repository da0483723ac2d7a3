/*
 * Binds a footer layout with a text view and a progress bar and passes the text view to the parent
 * type. The public constructor maps the tree into three slots, and the private one casts them,
 * clears the root's tag, registers the binding on the root with setRootTag and marks it dirty. No
 * variables are stored, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.garrimex.R;

public final class ProgressTextBinding extends ItemFriendsFooterBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public ProgressTextBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private ProgressTextBinding(View root, Object[] bindings) {
    // Only slot 1, the text view, reaches the parent; null means no binding component is passed.
    super(null, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The cast throws ClassCastException if slot 2 is not a ProgressBar.
    ProgressBar progressBar = (ProgressBar) bindings[2];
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
    // Three slots: the root at 0, text at 1, progress at 2.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(com.nordenor.chat.R.id.progress, 2);
  }
}
