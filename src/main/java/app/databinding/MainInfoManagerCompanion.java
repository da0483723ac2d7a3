package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class MainInfoManagerCompanion extends ActivityDisplayPictureBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.image comes from net.garrimex.R. Its view lands at index 1 and the root at 0, hence the
    // array size of 2 below.
    sViewsWithIds.put(R.id.image, 1);
  }

  /**
   * Starts with all bits set. c() is true while the value is nonzero, a() clears it, and invalidateAll()
   * resets it to 1.
   */
  public long dirtyFlags = -1;

  public MainInfoManagerCompanion(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  // bindings[0] is the root frame, bindings[1] the image view
  private MainInfoManagerCompanion(View root, Object[] bindings) {
    // Both casts throw ClassCastException if the layout's image or root view changes type.
    super(null, root, (ImageView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int variableId, Object owner, int fieldChangeId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }

}
