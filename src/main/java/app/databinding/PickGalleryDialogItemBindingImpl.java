/*
 * Binds one string variable to the label TextView at slot 0, which is the root itself. setVariable
 * stores the string, marks bit 0x1 and schedules a rebind, and invalidateAll marks bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then applies the text when either
 * bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class PickGalleryDialogItemBindingImpl extends PickGalleryDialogItemBinding {
	private static final IncludedLayouts sIncludes = null;
	/**
	 * No views are matched by id; the single slot 0 is the root label.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	public long mDirtyFlags = -1L;

	public PickGalleryDialogItemBindingImpl(View view) {
		this(view, mapBindings(null, view, 1, sIncludes, sViewsWithIds));
	}

	private PickGalleryDialogItemBindingImpl(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[0]);

		label.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		final String text;
		synchronized (this) {
			// Copying and zeroing in one locked step means a setVariable that races this pass
			// marks the flags again instead of being lost.
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		text = this.text;
		// Example: after setVariable(22, "abc") the flags are 0x1, and 0x1 & 3 is nonzero, so the
		// label shows abc.
		if ((mDirtyFlags & 3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(label, text);
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean isSet = true;
		switch (variableId) {
			// id of the bound text variable
			case 22:
				text = (String) variable;
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				notifyPropertyChanged(22);
				requestRebind();
				break;
			default:
				isSet = false;
		}
		return isSet;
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object localFieldObservable, int fieldChangeId) {
		return false;
	}
}
