/*
 * Binds a sticker's send-state row. A category item supplied through setVariable decides which
 * icon the state image shows. setVariable stores the item, sets dirty bit 1 and schedules a
 * rebind. executeBindings then takes and clears the flags under the lock and, when bit 1 or the
 * full-rebind bit 2 is set, passes the item's icon URL (or null when there is no item) to
 * ImageBindingAdapter.loadCategoryIcon. Observable fields are not tracked, so changes inside the
 * item show only after another setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import app.model.CategoryItem;

public final class ChatSendStateItemBinding extends ChatItemSendStickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only send_state gets an id entry; the root at slot 0 and stateIcon at slot 1 have their tags
    // cleared in the constructor.
    sViewsWithIds.put(R.id.send_state, 2);
  }

  public ChatSendStateItemBinding(@NonNull View root) {
    // Three slots: the root frame, the state icon and the send state view.
    this(null, root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }
  private ChatSendStateItemBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, (SendStateView) bindings[2], (ImageView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // stateIcon is the view that the icon loader writes to in executeBindings.
    this.stateIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock lets a setVariable that arrives during the bind
    // set bit 1 again for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Read once into a local, so the null check and the field read below see the same item.
    CategoryItem stickerInfo = mStickerInfo;

    java.lang.String stickerInfoIconUrl = null;
    boolean javaLangObjectNull = false;

    // 3L is bit 1 (set by variable 29) or bit 2 (full rebind from invalidateAll()). Either one reloads the
    // icon.
    if ((dirtyFlags & 3L) != 0) {
        javaLangObjectNull = (stickerInfo) == (null);
        // A null item yields a null URL, which is still handed to the loader.
        stickerInfoIconUrl = ((javaLangObjectNull) ? (null) : stickerInfo.icon);
    }

    if ((dirtyFlags & 3L) != 0) {
        ImageBindingAdapter.loadCategoryIcon(this.stateIcon, stickerInfoIconUrl);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (29 == variableId) {
      this.mStickerInfo = (CategoryItem) variable;
      synchronized(this) {
        // ORed so that a full rebind already pending (bit 2) is kept alongside bit 1.
        dirtyFlags |= 1;
      }
      // Listeners for property 29 are notified before the rebind is scheduled.
      notifyPropertyChanged(29);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
