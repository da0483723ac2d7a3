/*
 * Concrete binding for a FrameLayout root with two TextViews, title1 in slot 1 and title2 in slot
 * 2, handed to the superclass in that order. It has no bindable variables; invalidateAll sets one
 * dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class TitleBinding extends MessageHeaderBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title1, 1);
		sViewsWithIds.put(R.id.title2, 2);
	}

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 0x1.
	 */
	public long mDirtyFlags = -1L;

	public TitleBinding(View view) {
		this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
	}

	private TitleBinding(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[1], (TextView) bindings[2]);

		((FrameLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for any id, though nothing is stored or rebound.
		return true;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object localFieldObservable, int fieldChangeId) {
		return false;
	}
}
