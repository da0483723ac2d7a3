/*
 * Binds a status dialog with three ConstraintLayout panels (success and two pending stages), close
 * and OK buttons, and several text views. Fourteen slots are mapped, and ten of them go to
 * DialogPaymentPendingBinding in that class's parameter order. The icon (slot 4) and the two
 * progress views (slots 7 and 10) are found during mapping but not passed on. No variables are
 * declared, so nothing here switches which panel is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.garrimex.R;

public final class StatusDialogBinding extends DialogPaymentPendingBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The imported R here is net.garrimex.R, so title and icon come from that library's ids, while
    // the rest use the app's R.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.nordenor.chat.R.id.iv_close, 2);
    sViewsWithIds.put(com.nordenor.chat.R.id.status_success, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(com.nordenor.chat.R.id.btn_ok, 5);
    sViewsWithIds.put(com.nordenor.chat.R.id.status_pending_stage1, 6);
    sViewsWithIds.put(com.nordenor.chat.R.id.progress, 7);
    sViewsWithIds.put(com.nordenor.chat.R.id.tv_wait, 8);
    sViewsWithIds.put(com.nordenor.chat.R.id.status_pending_stage2, 9);
    sViewsWithIds.put(com.nordenor.chat.R.id.progress2, 10);
    sViewsWithIds.put(com.nordenor.chat.R.id.tv_wait_2, 11);
    sViewsWithIds.put(com.nordenor.chat.R.id.tv_desc, 12);
    sViewsWithIds.put(com.nordenor.chat.R.id.btn_close, 13);
  }

  public long dirtyFlags = -1;

  public StatusDialogBinding(View root) {
    // 14 covers the root at slot 0 plus the thirteen ids above.
    this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
  }

  private StatusDialogBinding(View root, Object[] bindings) {
    // The order follows the superclass parameters: btn_close (13) before btn_ok (5), and the
    // panels as stage1 (6), stage2 (9), success (3). Swapping two lines of the same type would
    // compile but bind a field to the wrong view.
    super(null, root, (Button) bindings[13],
                (Button) bindings[5],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind on that view can find it.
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
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No variables exist, so clearing the flag is the whole rebind.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
    return false;
  }
}
