package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.download.FileCopyNotifier;

public final class TitleTextBinding extends ItemTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 carries a binding expression and is found by its binding tag, not by id, so there is no
   * id table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public TitleTextBinding(@NonNull View root) {
    // Two slots: the root FrameLayout and vText.
    this(null, root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }
  private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]
      );
    // initialize components
    this.vText.setTag(null);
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
    // Only this variable id is accepted. Any other id returns false, and a value that is not a
    // FileCopyNotifier throws ClassCastException.
    if (22 == variableId) {
      this.item = (FileCopyNotifier) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(22);
      requestRebind();
    }
    else {
      variableSet = false;
    }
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
      // Sets only flag 1, the whole-binding bit. executeBindings tests 0x3, so either this or a
      // new item rewrites the text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    java.lang.String item2Path = null;
    synchronized(this) {
      // Flags are copied and cleared under the lock before item is read. An item set after this
      // point raises flag 0 again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileCopyNotifier item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves item2Path null, and that null is still handed to setText.
        if (item != null) {
          // read item.path
          item2Path = item.path;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.vText, item2Path);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
