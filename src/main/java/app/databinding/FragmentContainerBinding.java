/*
 * Binding for a LinearLayout root that contains an included toolbar layout and three views found
 * by id. The included binding is registered as a child, so invalidating, checking for pending work
 * and executing bindings also reach it. This layout has no variables of its own, so its
 * executeBindings only clears its flags and then delegates to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class FragmentContainerBinding extends ActivityWebContainerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    String[] includes0 = {"toolbar"};
    // Reserves five binding slots. Slot 0, the root, includes the toolbar layout, and that
    // layout's binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, includes0, new int[]{1}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // The id-only views take slots 2 to 4. They are mapped, but only slot 1 is passed to the
    // superclass constructor.
    sViewsWithIds.put(R.id.space, 2);
    sViewsWithIds.put(R.id.fragment_container, 3);
    sViewsWithIds.put(R.id.pb_loading, 4);
  }

  public FragmentContainerBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding(View root, Object[] bindings) {
    super(null, root
        , (ToolbarBinding) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // the included toolbar binding reports to this binding
    ViewDataBinding webContainer = this.webContainer;
    // The child is registered only when the inherited field holds a binding.
    if (webContainer != null) {
      setContainedBinding(webContainer);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also marks the included binding for a full rebind, so one invalidateAll covers both layouts.
    this.webContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are 0.
    if (this.webContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports every variable id as handled without storing any value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    ToolbarBinding toolbar = (ToolbarBinding) observable;
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 records the toolbar change. executeBindings later clears it without reading it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this same pass.
    executeBindingsOn(webContainer);
  }
}
