/*
 * Binds a dialog that shows a view pager with close and report image views. The root is scanned
 * for three ids, and the views found are passed to the superclass constructor. No expressions are
 * bound, so executeBindings only resets the dirty flags, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordenor.chat.R;

public final class ViewPagerDialogBinding extends VideoPhotoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_report, 3);
  }

  public ViewPagerDialogBinding(@NonNull View root) {
    // Four slots: the root ConstraintLayout at 0, then vp, iv_close and iv_report at 1 to 3.
    this(null, root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPagerDialogBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The close and report images go before the pager, following the superclass's parameter order
    // rather than slot order.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ViewPager) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 1 and schedules the first bind pass, which does nothing but clear it.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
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
        // One bit is enough, since there are no variables to tell apart.
        this.dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
