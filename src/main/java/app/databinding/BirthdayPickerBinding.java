/*
 * Binds a layout with a toolbar, back icon, title, description, birth-date text and next-step
 * view, and hands those views to the parent type. The public constructor maps the tree once into a
 * seven-slot array. The private one casts each slot to the type the parent expects, registers the
 * binding on the root and marks it dirty. setVariable accepts any id and stores nothing, so
 * executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class BirthdayPickerBinding extends FragmentRegisterAgeBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public BirthdayPickerBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private BirthdayPickerBinding(View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 4 (description) is the fourth argument and
    // slot 6 (next_step) the sixth, so a change to the id map below must be matched here.
    super(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[5]);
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
    // 7 is the array length: slot 0 for the root plus slots 1 to 6 from the id map.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot index in the array that mapBindings returns.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ic_back, 2);
    sViewsWithIds.put(net.garrimex.R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.tv_choose_birth, 5);
    sViewsWithIds.put(R.id.next_step, 6);
  }
}
