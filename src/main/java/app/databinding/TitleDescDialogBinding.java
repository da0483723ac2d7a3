/*
 * Binds a dialog layout with a title, a description and an OK view: the root is scanned for three
 * ids, and the views found are passed to the superclass constructor. No variables are bound, so
 * the dirty flags only record whether the first rebind, requested in the constructor, has run yet;
 * setVariable keeps no value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class TitleDescDialogBinding extends MigrateSuccessDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.view_ok, 3);
  }

  public TitleDescDialogBinding(@NonNull View root) {
    // Four slots: the root FrameLayout at 0, then tv_title, tv_desc and view_ok at 1 to 3.
    this(null, root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleDescDialogBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The order is description, title, then the OK view, which follows the superclass constructor
    // rather than slot order.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so running the bindings only clears the pending state.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag; hasPendingBindings returns true until executeBindings runs.
        this.dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
