/*
 * Wraps an inflated layout of four slots, a root ConstraintLayout plus tv_friend_title, orv and
 * tv_conversation, and passes the two TextViews up to the parent, slot 3 before slot 1 to match
 * the parent's parameter order. The RecyclerView at orv is cast and then dropped. The layout has
 * no binding variables, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class FriendConversationBinding extends ItemOnlineFriendsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_friend_title, 1);
    sViewsWithIds.put(R.id.orv, 2);
    sViewsWithIds.put(R.id.tv_conversation, 3);
  }

  public FriendConversationBinding(@NonNull View root) {
    this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private FriendConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3]
      , (TextView) bindings[1]
      );
    // views mapped by id but not kept by this binding
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    // initialize components
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag records this binding on the root after its layout tag was cleared, and
    // invalidateAll then sets the dirty flag to 1 and requests the first pass.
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
      // Nothing is written to any view; clearing the flags is what makes hasPendingBindings report
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
