/*
 * Binds the layout behind ActivityVipSubBinding by mapping seven slots. Only the purchase button
 * and the purchase notice reach the superclass; toolbar, top_parent, recycle_view and
 * purchase_parent are found during mapping and then dropped. invalidateAll sets one dirty bit and
 * requestRebind schedules executeBindings, which just resets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class PurchaseBinding extends ActivityVipSubBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.top_parent, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
    sViewsWithIds.put(R.id.purchase_parent, 4);
    sViewsWithIds.put(R.id.btn_purchase, 5);
    sViewsWithIds.put(R.id.purchase_notice, 6);
  }

  public long dirtyFlags = -1;

  public PurchaseBinding(View root) {
    // 7 covers the root plus the six ids above.
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private PurchaseBinding(View root, Object[] bindings) {
    // btn_purchase (slot 5) and purchase_notice (slot 6) are both cast to TextView, so the layout
    // must declare them as TextView or a subclass, or a ClassCastException follows.
    super(null, root, (TextView) bindings[5],
                (TextView) bindings[6]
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
    // requestRebind schedules executeBindings instead of running it inline.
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
