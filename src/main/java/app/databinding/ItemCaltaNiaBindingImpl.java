/*
 * Binds a row layout with an icon, title, content text, right arrow and a detail view, and hands
 * most of them to the parent type. The public constructor maps the tree into six slots. The
 * private one casts them, clears the root's tag, registers the binding and marks it dirty. No
 * variables or observed fields exist, so the dirty flag is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class ItemCaltaNiaBindingImpl extends ItemCaltaNiaBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public ItemCaltaNiaBindingImpl(View root) {
    this(root, mapBindingViews(root));
  }

  private ItemCaltaNiaBindingImpl(View root, Object[] bindings) {
    // Arguments follow the parent's order, not slot order: slot 3 (content), slot 2 (title), slot
    // 5 (to_detail), a null, then slot 1 (icon).
    super(root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], null, (RoundedImageView) bindings[1]);
    // The cast throws ClassCastException if slot 4 is not an ImageView.
    ImageView arrowRight = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Six slots: the root ConstraintLayout at 0 and ids 1 to 5 from the map below.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(com.nordenor.chat.R.id.arrow_right, 4);
    sViewsWithIds.put(com.nordenor.chat.R.id.to_detail, 5);
  }
}
