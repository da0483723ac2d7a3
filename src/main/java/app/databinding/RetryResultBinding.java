/*
 * Binds a retry prompt with a failure icon, a description, a retry container and its text, which
 * the superclass holds after they are mapped from the root view. The layout binds no variables, so
 * executeBindings only clears the dirty flags. setVariable stores nothing and returns true, and
 * dirty bit 1 is the only flag used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class RetryResultBinding extends EmptyStoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_prompt, 1);
    sViewsWithIds.put(R.id.failed_icon, 2);
    sViewsWithIds.put(R.id.result_desc, 3);
    sViewsWithIds.put(R.id.ly_retry, 4);
    sViewsWithIds.put(R.id.tv_retry, 5);
  }

  public RetryResultBinding(@NonNull View root) {
    // Six slots: the root at 0 plus the five ids above at 1 to 5.
    this(null, root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }
  private RetryResultBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5]);
    // Clears the layout tag on rightContainer once mapping is done.
    this.rightContainer.setTag(null);
    setRootTag(root);
    // Sets bit 1 and schedules the first bind pass, which does nothing but clear it.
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
        // Only one bit is needed, since there is no variable to track.
        this.dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
    // No observables are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
