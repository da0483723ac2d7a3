/*
 * Binds a close-video-chat dialog with two text views, confirm and cancel. The root and two ids
 * are mapped into a three-slot array. The two views are handed to the superclass in reverse slot
 * order. No variables are declared, so each rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class DialogVideoChatCloseBindingImpl extends DialogVideoChatCloseBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_confirm, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
  }

  public long dirtyFlags = -1;

  public DialogVideoChatCloseBindingImpl(View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogVideoChatCloseBindingImpl(View root, Object[] bindings) {
    // tv_cancel (slot 2) is passed before tv_confirm (slot 1), following the superclass parameter
    // order rather than slot order.
    super(null, root, (TextView) bindings[2],
                (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // No variable is declared; every id is reported as set and the value is ignored.
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
    return false;
  }
}
