/*
 * Binds a FrameLayout holding a pager and a page indicator and passes both to the parent type. The
 * public constructor maps the tree into three slots. The private one casts them, clears the root's
 * tag, registers the binding on the root and marks it dirty. With no variables or observed fields,
 * executeBindings just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.header.ViewPagerIndicator;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class ViewPagerBinding extends FragmentGiftBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public ViewPagerBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private ViewPagerBinding(View root, Object[] bindings) {
    // The indicator from slot 2 goes before the pager from slot 1, following the parent's
    // parameter order.
    super(null, root, (ViewPagerIndicator) bindings[2], (RtlViewPager) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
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
    // Three slots: the root FrameLayout at 0, view_pager at 1, ci_indicator at 2.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.ci_indicator, 2);
  }
}
