/*
 * Binds a toolbar view whose FrameLayout root holds a single TabLayout, and exposes the tab
 * through CustomToolbarViewBinding. There are no variables, so the rebind that invalidateAll
 * starts only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;
import com.google.android.material.tabs.TabLayout;

public final class TabBinding extends CustomToolbarViewBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 1);
  }

  public long dirtyFlags = -1;

  public TabBinding(View root) {
    // 2 covers the root at slot 0 and the tab at slot 1.
    this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  private TabBinding(View root, Object[] bindings) {
    super(null, root, (TabLayout) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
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
      // Stays true from construction until the first executeBindings has run.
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
