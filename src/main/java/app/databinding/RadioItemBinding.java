package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nordenor.chat.R;

/**
 * Binds a radio row: the name text in slot 1 and the button in slot 2.
 */
public final class RadioItemBinding extends ItemRadioBinding {
  private static final androidx.databinding.r_2 sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public RadioItemBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private RadioItemBinding(View root, Object[] bindings) {
    // The button (slot 2) comes before the name (slot 1) here because the order follows the
    // superclass parameters.
    super(null, root, (RadioButton) bindings[2], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    j(root);
    d();
  }

  @Override
  public final boolean m(int variableId, Object variable) {
    // Every variable id is reported as handled, and the value is ignored.
    return true;
  }

  // clears the dirty flags
  @Override
  public final void a() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  // true while any binding is dirty
  @Override
  public final boolean c() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks every binding dirty
  @Override
  public final void d() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    h();
  }

  @Override
  public final boolean f(androidx.databinding.a_2 observable, int fieldId) {
    return false;
  }

  private static Object[] mapBindingViews(View root) {
    // There are 3 slots: the root plus the two ids below.
    return androidx.databinding.w_2.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.tv_name, 1);
    sViewsWithIds.put(net.garrimex.R.id.radio, 2);
  }
}
