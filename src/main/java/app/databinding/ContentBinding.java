/*
 * Concrete binding with no bindable variables for a LinearLayout root and one TextView, which it
 * passes to the superclass. Its dirty state is a single bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.R;

public final class ContentBinding extends WarningTipBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// This id comes from the imported net.garrimex R class, not from the app's own resources.
		sViewsWithIds.put(R.id.content, 1);
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 before any
	 * binding pass.
	 */
	public long mDirtyFlags = -1L;

	public ContentBinding(View view) {
		this(view, mapBindings(null, view, 2, sIncludes, sViewsWithIds));
	}

	private ContentBinding(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[1]);

		((LinearLayout) bindings[0]).setTag(null);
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
		// Accepts any variable id without storing it or scheduling a rebind.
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
