/*
 * Binds a sent video-call chat item whose layout declares no variables. The constructor maps the
 * view tree into a six-slot array and passes three views and a null to the superclass. It then
 * schedules one rebind, which only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class ChatItemSendVideoCallBindingImpl extends ChatItemSendVideoCallBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array; slot 0 is the root and has no entry.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.video_call_content, 2);
    sViewsWithIds.put(R.id.video, 3);
    sViewsWithIds.put(R.id.send_text, 4);
    sViewsWithIds.put(R.id.tips, 5);
  }

  public long dirtyFlags = -1;

  public ChatItemSendVideoCallBindingImpl(View root) {
    // 6 covers the root at slot 0 plus the five ids above at slots 1 to 5.
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private ChatItemSendVideoCallBindingImpl(View root, Object[] bindings) {
    // ll_content (slot 1) and video (slot 3) are found during mapping but not passed on.
    super(root, (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                null
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is this binding's only dirty bit, and here it only marks that the first rebind is
      // pending.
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
