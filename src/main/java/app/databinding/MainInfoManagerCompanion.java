package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import net.garrimex.R;

public final class MainInfoManagerCompanion extends ActivityDisplayPictureBinding {

  private static final r_2 sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.image comes from net.garrimex.R. Its view lands at index 1 and the root at 0, hence the
    // array size of 2 below.
    sViewsWithIds.put(R.id.image, 1);
  }

  /**
   * Starts with all bits set. c() is true while the value is nonzero, a() clears it, and d()
   * resets it to 1.
   */
  public long dirtyFlags = -1;

  public MainInfoManagerCompanion(@NonNull View root) {
    this(root, w_2.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  // bindings[0] is the root frame, bindings[1] the image view
  private MainInfoManagerCompanion(View root, Object[] bindings) {
    // Both casts throw ClassCastException if the layout's image or root view changes type.
    super(null, root, (ImageView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    j(root);
    d();
  }

  @Override
  public final void a() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean c() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void d() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    h();
  }

  @Override
  public final boolean f(@NonNull a_2 owner, int variableId) {
    return false;
  }

  @Override
  public final boolean m(int variableId, @Nullable Object value) {
    return true;
  }

}
