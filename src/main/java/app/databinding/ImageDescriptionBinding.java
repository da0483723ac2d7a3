package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * Binds a layout with three slots: the root ConstraintLayout, image_view and description.
 */
public final class ImageDescriptionBinding extends NoRecommendEmptyViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.description, 2);
  }

  public ImageDescriptionBinding(@NonNull View root) {
    // 3 is one past the highest index, 2.
    this(null, root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }
  private ImageDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed on as emptyLayout, and null fills the parent's last view
    // parameter.
    super(root, (TextView) bindings[2]
      , (ConstraintLayout) bindings[0]
      , null
      );
    // views mapped by id but not kept by this binding
    ImageView imageView = (ImageView) bindings[1];
    // initialize components
    this.emptyLayout.setTag(null);
    // emptyLayout is the root here, so its tag was cleared just above before setRootTag claims
    // it.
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
