/*
 * Binds a violation screen layout whose only mapped view is its ConstraintLayout root, with no
 * bound variables. The constructor maps that view, clears its tag, ties the binding to the root
 * and marks it dirty. executeBindings only resets the flags, so a pending state lasts only until
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViolationActivityBindingImpl extends ViolationActivityBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// currently dirty flags for Data Binding.
	public long mDirtyFlags = -1L;

	public ViolationActivityBindingImpl(@NonNull View root) {
		// One slot is requested; with no includes or id table, slot 0 is the root view.
		this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
	}

	private ViolationActivityBindingImpl(View root, Object[] bindingsv) {
		// The root view is cast directly, so the layout root must be a ConstraintLayout.
		super(null, root, ((ConstraintLayout) bindingsv[0]));
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Setting the flags to 1 makes hasPendingBindings true until executeBindings clears
			// them.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}
}
