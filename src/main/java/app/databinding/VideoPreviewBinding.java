/*
 * Wraps an inflated layout of eight slots, a root ConstraintLayout in slot 0 and seven id-mapped
 * views in slots 1 to 7, and gives the parent only the root. The layout defines no binding
 * variables, so setVariable stores nothing and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.RoundFrameLayout;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Keeps only faceLoading. The other seven views are looked up by id and cast, then dropped.
 */
public final class VideoPreviewBinding extends LayoutFaceLoadingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.guide_h30, 2);
    sViewsWithIds.put(R.id.guide_video_bottom, 3);
    sViewsWithIds.put(R.id.video_layout, 4);
    sViewsWithIds.put(R.id.video_loading_layout, 5);
    sViewsWithIds.put(R.id.video_bg, 6);
    sViewsWithIds.put(R.id.view_top, 7);
  }

  public VideoPreviewBinding(@NonNull View root) {
    // The 8 must cover every index in sViewsWithIds plus slot 0 for the root.
    this(null, root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }
  private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // views mapped by id but not kept by this binding
    Guideline topGuide = (Guideline) bindings[2];
    Guideline videoBottomGuide = (Guideline) bindings[3];
    // Each of these casts still runs, so changing a view's type in the layout without updating its
    // cast throws ClassCastException when the binding is built.
    ImageView backgroundImage = (ImageView) bindings[1];
    RoundedImageView videoBackground = (RoundedImageView) bindings[6];
    RoundFrameLayout videoLayout = (RoundFrameLayout) bindings[4];
    FrameLayout videoLoadingLayout = (FrameLayout) bindings[5];
    Space topSpace = (Space) bindings[7];
    // initialize components
    this.faceLoading.setTag(null);
    // faceLoading holds slot 0, the root, so its tag is cleared before setRootTag records this
    // binding on it.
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
    // Returns true for every id even though nothing is stored.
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
    // Clearing the flags without touching a view is the whole pass; afterwards hasPendingBindings
    // reports false until invalidateAll runs again.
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
