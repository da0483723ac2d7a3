/*
 * Binds a list row holding a name text and a radio button, and passes both to the parent type. The
 * public constructor maps the tree into three slots. The private one casts them, clears the root
 * FrameLayout's tag, registers the binding and marks it dirty. setVariable accepts every id
 * without storing a value, so executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class RadioItemBinding extends ItemRadioBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public RadioItemBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private RadioItemBinding(View root, Object[] bindings) {
    // The radio button from slot 2 comes before the name text from slot 1, matching the parent's
    // parameter order rather than the id map.
    super(null, root, (RadioButton) bindings[2], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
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
    // Three slots: the root at 0, tv_name at 1, radio at 2.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(net.garrimex.R.id.radio, 2);
  }
}
