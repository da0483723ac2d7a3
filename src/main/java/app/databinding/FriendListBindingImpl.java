/*
 * Binds a layout whose only mapped view is its root, a friend-list recycler view, and which holds
 * no bound variables. The constructor maps that one view, clears its tag, ties the binding to the
 * root and marks it dirty. executeBindings only clears the flags, so hasPendingBindings reports
 * true until the first binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordenor.chat.ui.widgets.onerecycler.CustomForFriendOneRecyclerView;

public final class FriendListBindingImpl extends FriendListBinding {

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

	public FriendListBindingImpl(@NonNull View root) {
		// mapBindings is asked for one slot; with no includes and no id table, slot 0 holds the
		// root view.
		this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
	}

	private FriendListBindingImpl(View root, Object[] bindingsv) {
		// The root view itself is cast, so the layout's root must be this recycler view type or a
		// ClassCastException is thrown.
		super(null, root, ((CustomForFriendOneRecyclerView) bindingsv[0]));
		this.friendList.setTag(null);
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
