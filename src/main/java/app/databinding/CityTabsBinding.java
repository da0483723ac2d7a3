/*
 * Turns an inflated layout into a binding with ten view slots: mapBindings walks the root and
 * fills slot 0 with the root LinearLayout and slots 1 to 9 with the views listed in sViewsWithIds.
 * The constructor casts nine slots into the parent constructor, clears the root's tag, registers
 * the root and schedules a first pass. The layout carries no binding variables, so a pass only
 * resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class CityTabsBinding extends RadioGroupProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_1, 1);
    sViewsWithIds.put(R.id.rb_1, 2);
    sViewsWithIds.put(R.id.ll_2, 3);
    sViewsWithIds.put(R.id.rb_2, 4);
    sViewsWithIds.put(R.id.fl_cities, 5);
    sViewsWithIds.put(R.id.tv_cities, 6);
    sViewsWithIds.put(R.id.tv_add, 7);
    sViewsWithIds.put(R.id.ll_3, 8);
    sViewsWithIds.put(R.id.rb_3, 9);
  }

  public CityTabsBinding(@NonNull View root) {
    this(null, root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }
  private CityTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order rather than slot order, so slot 5
    // (fl_cities) leads; a slot whose view type differs from its cast throws ClassCastException
    // here.
    super(bindingComponent, root, (FrameLayout) bindings[5]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[8]
      , (RadioButton) bindings[2]
      , (RadioButton) bindings[4]
      , (RadioButton) bindings[9]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      );
    // initialize components
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs after super returns and before this body, so this call
    // replaces its all-ones value with 1.
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int fieldId, Object source, int fieldChangeId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
