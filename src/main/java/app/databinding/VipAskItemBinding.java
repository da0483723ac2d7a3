/*
 * Binds a card that shows a message, an ask text and a VIP button: views are found by three ids
 * and handed to the superclass. No variables are bound, so the dirty flags only track the first
 * bind pass requested by the constructor, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class VipAskItemBinding extends ConsumeFreeMessageRemainItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message, 1);
    sViewsWithIds.put(R.id.btn_vip, 2);
    sViewsWithIds.put(R.id.tv_ask, 3);
  }

  public VipAskItemBinding(@NonNull View root) {
    // Four slots: the CardView root at 0, then tv_message, btn_vip and tv_ask at 1 to 3.
    this(null, root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private VipAskItemBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Button, card, ask text, message: this is the superclass's parameter order, not slot order.
    super(bindingComponent, root, (Button) bindings[2], (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
    // Clears the card's layout tag after mapping.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
        // A single bit, which stays set until executeBindings clears it.
        this.dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
