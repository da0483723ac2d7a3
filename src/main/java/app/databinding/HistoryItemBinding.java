/*
 * Binds a history list row whose text view is handed to the parent type. Other views are only
 * looked up and cast during construction. The binding accepts a single variable id and otherwise
 * keeps just a dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import app.chat.model.ActiveThreadHolder;
public final class HistoryItemBinding extends ItemAllHistoryBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public HistoryItemBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private HistoryItemBinding(View root, Object[] bindings) {
    // Only the text view in slot 3 reaches the parent, and the null first argument means no
    // binding component is passed.
    super(null, root, (TextView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Each cast below throws ClassCastException if the view in that slot has another type, so a
    // changed layout fails here at construction.
    BasicButtonLayout basicButtonLayout = (BasicButtonLayout) bindings[1];
    RoundedImageView roundedImageView = (RoundedImageView) bindings[6];
    RoundedImageView roundedImageView2 = (RoundedImageView) bindings[5];
    RoundedImageView roundedImageView3 = (RoundedImageView) bindings[4];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  // only variable id 6 is accepted; its value is type-checked but not kept
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 6 :
        // A value that is neither null nor an ActiveThreadHolder throws ClassCastException here;
        // null passes the cast and still returns true.
        ActiveThreadHolder item = (ActiveThreadHolder) variable;
        return true;
      default:
        return false;
    }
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
      // Sets 2 rather than 1; hasPendingBindings only tests for non-zero, so it reports pending
      // either way.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    return false;
  }

  private static Object[] mapBindingViews(View root) {
    // Seven slots: the root FrameLayout at 0 and the six mapped ids at 1 to 6.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.lc_icon, 2);
    sViewsWithIds.put(R.id.tv_history, 3);
    sViewsWithIds.put(R.id.iv_history_logo_top, 4);
    sViewsWithIds.put(R.id.iv_history_logo_middle, 5);
    sViewsWithIds.put(R.id.iv_history_logo_bottom, 6);
  }
}
