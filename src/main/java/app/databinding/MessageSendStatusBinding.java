/*
 * Concrete binding whose three id-mapped views, the sending progress bar and the send_failed and
 * send_sensitive image views, are located by mapBindings and passed to SendStateBinding. With no
 * variables bound, a binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class MessageSendStatusBinding extends SendStateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.sending, 1);
    sViewsWithIds.put(R.id.send_failed, 2);
    sViewsWithIds.put(R.id.send_sensitive, 3);
  }

  public MessageSendStatusBinding(@NonNull final View root) {
    // Four slots: the root at 0 plus the three id-mapped views.
    this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private MessageSendStatusBinding(final View root, final Object[] bindings) {
    // The superclass takes send_failed (slot 2) and send_sensitive (slot 3) before sending (slot
    // 1), so argument order differs from slot order.
    super(null, root, (ImageView) bindings[2], (ImageView) bindings[3],
        (ContentLoadingProgressBar) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flag to
        // 0.
        mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is reported as set even though nothing is stored.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
    return false;
  }

}
