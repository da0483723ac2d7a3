/*
 * Binds a LinearLayout that stacks an RtlViewPager and a TabLayout, and gives both to
 * ViewMessageStickerBinding. The pager sits at slot 1 and the tab layout at slot 2, but the
 * superclass takes the tab first, so the constructor passes them in reverse order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabBinding extends ViewMessageStickerBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
  }

  public long dirtyFlags = -1;

  public ViewPagerTabBinding(View root) {
    // 3 covers the root plus view_pager and tab_layout.
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewPagerTabBinding(View root, Object[] bindings) {
    super(null, root, (TabLayout) bindings[2],
                (RtlViewPager) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning the single bit is enough, since no variable bits exist.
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
    // No variables are declared; every id is reported as set and the value is ignored.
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
