/*
 * Binds a received chat message row. Its views are mapped from the root into an array through a
 * table of view ids and handed to the superclass constructor, which holds them as typed fields.
 * dirtyFlags tracks pending work: invalidateAll marks a full rebind, and executeBindings only
 * clears the flags because this row binds no expressions. setVariable accepts a single variable id
 * and returns false for every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;
import app.model.MessageBase;

public final class ChatReceiverItemBinding extends ChatItemReceiverExtraTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root container.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 2.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(com.nordenor.chat.R.id.receiver_text_bg, 2);
    sViewsWithIds.put(com.nordenor.chat.R.id.receiver_text, 3);
    sViewsWithIds.put(com.nordenor.chat.R.id.barrier, 4);
    sViewsWithIds.put(com.nordenor.chat.R.id.view_detail, 5);
  }

  public ChatReceiverItemBinding(@NonNull View root) {
    // 6 is the slot count: the root at 0 plus the five ids above at 1 to 5.
    this(null, root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }
  private ChatReceiverItemBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not index order; for example, the text
    // at 3 comes before the text background at 2.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[3], (View) bindings[2], (TextView) bindings[5]);
    // Clears the layout tag left on the container after mapping; setRootTag then ties this binding
    // to the root view.
    this.container.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass through requestRebind.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so running the bindings only marks them done.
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
        // 2 is the full-rebind bit; requestRebind below then schedules executeBindings.
        this.dirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 29 is accepted. A non-MessageBase value throws ClassCastException, and null passes
    // the cast.
    if (29 == variableId) {
      // the value is only type-checked, not stored
      MessageBase data = (MessageBase) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
