/*
 * Binds a CategoryItem's icon to an image view. Passing an item through setVariable, or calling
 * invalidateAll, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the same lock, and if either of the two low bits was set it passes the
 * item's icon URL to ImageBindingAdapter.loadCategoryIcon. The views and the stickerViewModel
 * field are inherited from the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.model.CategoryItem;

public final class CategoryIconBinding extends ChatItemReceiverStickerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CategoryIconBinding(View root) {
    // Maps two slots: 0 is the root container and 1 is the image. No includes or id-only views are
    // listed.
    this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  private CategoryIconBinding(View root, Object[] bindings) {
    super(null, root
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these two views.
    this.stickerContainer.setTag(null);
    this.stickerImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind. It replaces any pending bits instead of OR-ing with them.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 29 is accepted: the item is stored, bit 0x1 is set, listeners are notified
    // and a rebind is requested. Any other id returns false and changes nothing.
    if (29 == variableId) {
      this.stickerViewModel = (CategoryItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(29);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryItem stickerViewModel = this.stickerViewModel;
    // Mask 0x3 covers both the variable bit and the full-rebind bit. For example, right after
    // construction the flags are 0x2, so changed is 2 and the adapter runs even if no item was
    // ever set.
    long changed = dirtyFlags & 0x3L;
    // A null item yields a null URL, and that null is still passed to the adapter.
    String stickerViewModelIconUrl = changed != 0 && stickerViewModel != null ? stickerViewModel.icon : null;
    if (changed != 0) {
      ImageBindingAdapter.loadCategoryIcon(this.stickerImage, stickerViewModelIconUrl);
    }
  }
}
