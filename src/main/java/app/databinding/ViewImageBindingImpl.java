/*
 * Concrete binding for a root frame holding one image with id iv_view. The constructor maps the
 * view tree into two slots, then marks the binding dirty. executeBindings only clears the dirty
 * flags, since it has nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ViewImageBindingImpl extends ViewImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps iv_view to slot 1 of the bindings array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_view, 1);
  }

  /**
   * -1L has all 64 bits set, so pending work is reported from the start.
   */
  public long mDirtyFlags = -1L;

  public ViewImageBindingImpl(@NonNull final View root) {
    // The 2 is the size of the array mapBindings fills: the root plus iv_view.
    this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  // bindings[0] is the root frame, bindings[1] the image with id iv_view
  private ViewImageBindingImpl(final View root, final Object[] bindings) {
    super(null, root, (FrameLayout) bindings[0], (ImageView) bindings[1]);
    this.container.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to evaluate, clearing the flags is the whole bind, and hasPendingBindings
        // then returns false.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0x0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly one dirty bit before requestRebind() runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    switch(fieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    return true;
  }

}
