/*
 * Binds a coordinator layout holding a content frame, a tab header and a pager, and gives the
 * parent type only the coordinator. The public constructor maps the tree into four slots. The
 * private one casts them, clears the root's tag, registers the binding and marks it dirty. A
 * single variable id is accepted, and the dirty flag is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding extends FragmentViewpagerBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public TabsBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private TabsBinding(View root, Object[] bindings) {
    // The coordinator is slot 0, the root, so the tag cleared next is the root's own tag.
    super(null, root, (CoordinatorLayout) bindings[0]);
    coordinator.setTag(null);
    // Each cast throws ClassCastException if its slot holds another view type, which checks the
    // layout's shape at construction.
    FrameLayout frameLayout = (FrameLayout) bindings[1];
    TabLayout tabHead = (TabLayout) bindings[2];
    RtlViewPager viewPager = (RtlViewPager) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  // only variable id 26 is accepted; its value is type-checked but not kept
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 26 :
        // Any non-null value that is not a String throws ClassCastException; null passes and
        // returns true.
        String imageHeader = (String) variable;
        return true;
      default:
        return false;
    }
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
      // Sets 2; hasPendingBindings checks only for non-zero, so the binding reads as pending until
      // executeBindings resets it to 0.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    return false;
  }

  private static Object[] mapBindingViews(View root) {
    // Four slots: the root at 0 and content_layout, tab_head and viewpager at 1 to 3.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.tab_head, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
}
