/*
 * Concrete binding for a LinearLayout root with one ImageView under iv_gift. It accepts one
 * variable id, whose value it casts but keeps nowhere. Its dirty state is a single bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordenor.chat.R;

public final class GiftImageBinding extends VideoSentGiftItemViewBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_gift, 1);
	}

	public long mDirtyFlags = -1L;

	public GiftImageBinding(View view) {
		this(view, mapBindings(null, view, 2, sIncludes, sViewsWithIds));
	}

	private GiftImageBinding(View view, Object[] bindings) {
		super(null, view, (ImageView) bindings[1]);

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
		boolean isSet = true;
		switch (variableId) {
			// the value is type-checked but not used by this layout
			case 32:
				// A non-String value throws ClassCastException here, while null passes the cast.
				// No dirty bit is set, so no rebind follows.
				final String value = (String) variable;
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
			// Bit 0x2 is the only dirty bit this class sets; executeBindings clears all bits
			// whichever one is set.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object localFieldObservable, int fieldChangeId) {
		return false;
	}
}
