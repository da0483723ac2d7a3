/*
 * Binds the gift receiver layout: mapBindings finds the views, the constructor hands three of them
 * to GiftPicReceiverBinding, and a single mirrored flag decides whether the text container is
 * shown. setVariable sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;

public final class GiftPicReceiverBindingImpl extends GiftPicReceiverBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // pic_frame and receiver_picture fill slots 2 and 3 by id; slots 0 and 1 are matched through
    // binding tags in the layout.
    sViewsWithIds.put(R.id.pic_frame, 2);
    sViewsWithIds.put(R.id.receiver_picture, 3);
  }

  public GiftPicReceiverBindingImpl(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private GiftPicReceiverBindingImpl(final View root, final Object[] bindings) {
    super(null, root, (FrameLayout) bindings[0], (LinearLayout) bindings[1],
        (MultiLayerImageView) bindings[3]);
    // the pic_frame view is only type-checked, no field holds it
    final FrameLayout picFrame = (FrameLayout) bindings[2];
    // Clears the tags on the two tagged views once mapBindings has matched them.
    super.container.setTag(null);
    super.textContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside the lock means a setVariable arriving during this
      // pass sets fresh bits and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mirrored = this.mirrored;
    int textContainerVisibility = 0;

    // Mask 0x3 joins bit 0x1 (mirrored changed) and bit 0x2 (set by invalidateAll).
    if ((dirtyFlags & 0x3L) != 0) {



                    if ((dirtyFlags & 0x3L) != 0) {
                        if(mirrored) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
        // Example: mirrored true gives View.GONE, removing the text container from layout; false
        // gives View.VISIBLE.
        textContainerVisibility = mirrored ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.textContainer.setVisibility(textContainerVisibility);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 mask, so the next pass rewrites the visibility from the current
        // mirrored value; it also replaces the initial -1 once the constructor runs.
        mDirtyFlags = 2;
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
    // Id 19 is the only variable accepted; any other id returns false and leaves the flags
    // untouched.
    if (19 == variableId) {
      this.mirrored = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies callbacks registered on this binding that property 19 changed, before the rebind
      // is requested.
      notifyPropertyChanged(19);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
    return false;
  }

}
