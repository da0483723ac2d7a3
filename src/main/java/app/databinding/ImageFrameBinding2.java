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

import com.nordenor.chat.R;

public final class ImageFrameBinding2 extends ViewImageBinding {

  private static final r_2 sIncludes = null;
  /**
   * Index 1 must match the ImageView cast in the private constructor and stay below the count of 2
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_view, 1);
  }

  /**
   * All bits are set at the start, so c() returns true until a() clears them.
   */
  public long mDirtyFlags = -1L;

  public ImageFrameBinding2(@NonNull final View root) {
    this(root, w_2.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  // bindings[0] is the root frame, bindings[1] the image with id iv_view
  private ImageFrameBinding2(final View root, final Object[] bindings) {
    super(null, root, (FrameLayout) bindings[0], (ImageView) bindings[1]);
    this.container.setTag(null);
    j(root);
    d();
  }

  @Override
  public void a() {
    synchronized(this) {
        // Cleared under the same lock that c() reads with.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean c() {
    synchronized(this) {
        if (mDirtyFlags != 0x0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void d() {
    synchronized(this) {
        // Sets exactly one dirty bit before h() runs.
        mDirtyFlags = 0x1L;
    }
    h();
  }

  @Override
  public boolean f(final a_2 observable, final int fieldId) {
    switch(fieldId) {
      default: {
        // No observable field ids are handled, so every change report returns false.
        return false;
      }
    }
  }

  @Override
  public boolean m(final int variableId, @Nullable final Object variable)  {
    // Returns true for every variable id, though nothing is stored.
    return true;
  }

}
