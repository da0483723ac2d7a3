/*
 * Binds a two-button dialog layout whose confirm and title text views both forward clicks to one
 * listener. The listener arrives either through setClickHandler or through setVariable with id 35,
 * which delegates to it. Either path stores the listener, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the flags, then attaches the current listener to both text
 * views when bit 1 or the full-rebind bit 2 from invalidateAll is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class DividedItemBinding extends CancelDeletionDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1, so a pending state is reported until the first executeBindings clears it.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.horizontal_divide, 5);
    sViewsWithIds.put(R.id.cl_layout, 6);
    sViewsWithIds.put(R.id.vertical_divide, 7);
  }

  public DividedItemBinding(@NonNull View root) {
    // Eight slots: the root at 0, two views found by tag at 1 and 2, and the five ids above at 3
    // to 7.
    this(null, root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }
  private DividedItemBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots are passed in the superclass's parameter order rather than by index, so a change to
    // that constructor's order needs this list reordered to match.
    super(bindingComponent, root, (View) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[7]);
    // The three views found by tag rather than by id have their tags cleared once they are mapped.
    this.dialogContainer.setTag(null);
    this.confirmText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Read once, so both views receive the same listener even if setClickHandler runs during the
    // bind.
    android.view.View.OnClickListener clickHandler = mClickHandler;

    // 3L covers bit 1 from setClickHandler and bit 2 from invalidateAll(). A null handler clears both
    // listeners.
    if ((dirtyFlags & 3L) != 0) {
        this.confirmText.setOnClickListener(clickHandler);
        this.titleText.setOnClickListener(clickHandler);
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
        this.dirtyFlags = 2;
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
    if (35 == variableId) {
      // A value that is not a View.OnClickListener throws ClassCastException; null clears both
      // listeners on the next bind.
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // ORed so that a full rebind already pending keeps bit 2.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
}
