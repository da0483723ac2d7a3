/*
 * Binds a countdown discount dialog across fifteen view slots: the root plus fourteen ids. The
 * constructor gives eleven of them to the typed fields of DialogCountDownBinding. It then marks
 * the binding dirty so that the next frame runs executeBindings. Because the layout has no
 * variables, executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class DiscountBinding extends DialogCountDownBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * The slot number, not the view id, decides which bindings index the constructor reads; for
   * example, tv_price is read from index 12.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.content_parent, 2);
    sViewsWithIds.put(R.id.fl_content, 3);
    sViewsWithIds.put(R.id.bg_image, 4);
    sViewsWithIds.put(R.id.ic_discount, 5);
    sViewsWithIds.put(R.id.count_down_title, 6);
    sViewsWithIds.put(R.id.end_time_parent, 7);
    sViewsWithIds.put(R.id.end_in, 8);
    sViewsWithIds.put(R.id.tv_minute, 9);
    sViewsWithIds.put(R.id.tv_second, 10);
    sViewsWithIds.put(R.id.layout_buy, 11);
    sViewsWithIds.put(R.id.tv_price, 12);
    sViewsWithIds.put(R.id.tv_coins, 13);
    sViewsWithIds.put(R.id.tv_add, 14);
  }

  public long dirtyFlags = -1;

  public DiscountBinding(View root) {
    // 15 covers slot 0 for the root and slots 1 to 14 for the ids above.
    this(root, mapBindings(null, root, 15, sIncludes, sViewsWithIds));
  }

  private DiscountBinding(View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, layout_buy
    // (11) comes first and tv_add (14) second. fl_content, bg_image and end_time_parent
    // are mapped but not passed.
    super(null, root, (ConstraintLayout) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[10]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing loses nothing, since 0x1 is the only flag this binding uses.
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
      // There is nothing to apply; clearing the flag makes hasPendingBindings return false until
      // the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
    return false;
  }
}
