/*
 * Binds a card layout with a title, description, two dividers and yes and cancel views, and passes
 * them to the parent type, with null as the last argument. The public constructor maps the tree
 * into seven slots, and the private one casts them, clears the card's tag, registers the binding
 * on its root and marks it dirty. With no variables or observed fields, executeBindings only
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.garrimex.R;

public final class FragmentBackStoryReminderBindingImpl extends FragmentBackStoryReminderBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 with every bit set, so c() reports dirty even before invalidateAll() runs in the constructor.
   */
  public long dirtyFlags = -1;

  public FragmentBackStoryReminderBindingImpl(View root) {
    this(root, mapBindingViews(root));
  }

  private FragmentBackStoryReminderBindingImpl(View root, Object[] bindings) {
    // Slots 3 and 4, the dividers, go in as plain Views. Slot 0, the root card, is not passed up;
    // it only has its tag cleared.
    super(root, (View) bindings[3], (View) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], null);
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings is true until the first executeBindings sets it
    // to 0.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  // true while any binding is dirty
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks every binding dirty
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    return false;
  }

  private static Object[] mapBindingViews(View root) {
    // Seven slots: the root at 0 and the six ids mapped below at 1 to 6.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.nordenor.chat.R.id.desc, 2);
    sViewsWithIds.put(com.nordenor.chat.R.id.hor_divide, 3);
    sViewsWithIds.put(com.nordenor.chat.R.id.ver_divide, 4);
    sViewsWithIds.put(com.nordenor.chat.R.id.yes, 5);
    sViewsWithIds.put(com.nordenor.chat.R.id.cancel, 6);
  }
}
