package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * Binds a layout with four slots. Slot 1 is ivSelectedIcon, slot 2 content_bg and slot 3 unlock.
 */
public final class UnlockCategoryBinding extends TabStickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 is absent because ivSelectedIcon carries a binding expression and is found by its
    // binding tag, not by id.
    sViewsWithIds.put(R.id.content_bg, 2);
    sViewsWithIds.put(R.id.unlock, 3);
  }

  public UnlockCategoryBinding(@NonNull View root) {
    this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private UnlockCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]
      , (ImageView) bindings[3]
      );
    // views mapped by id but not kept by this binding
    FrameLayout contentBackground = (FrameLayout) bindings[2];
    // initialize components
    this.ivSelectedIcon.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int fieldId, Object source, int fieldChangeId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only variable id 50 is accepted, and it must be a String or null. Otherwise a
      // ClassCastException is thrown.
      if (50 == variableId) {
        setTabName((String) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public final void setTabName(@Nullable String TabName) {
    // The field is stored before the flag is raised, so the pass that sees flag 0 reads the new
    // name.
    this.mTabName = TabName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    requestRebind();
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
      // Flag 1 is the whole-binding bit. The 0x3 test in executeBindings covers both it and flag
      // 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear before reading mTabName, so a name set after this point raises flag 0
      // again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tabName = mTabName;

    if ((dirtyFlags & 0x3L) != 0) {
        // Also runs on the first pass, when mTabName may still be null, so loadCategoryIcon can
        // receive null.
        ImageBindingAdapter.loadCategoryIcon(this.ivSelectedIcon, tabName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tabName
      flag 1 (0x2L): null
    flag mapping end*/
}
