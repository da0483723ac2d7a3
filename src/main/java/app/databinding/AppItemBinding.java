/*
 * Concrete binding with no bindable variables. The constructor maps a four-slot view tree, passes
 * the views to the superclass and calls invalidateAll, which sets the single dirty bit and
 * schedules a rebind; executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class AppItemBinding extends UpiItemSelectBinding {
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Slot numbers for views matched by id; slot 0 is the root, so mapBindings is asked for 4
	 * slots.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.flag_selected, 1);
		sViewsWithIds.put(R.id.app_icon, 2);
		sViewsWithIds.put(R.id.app_name, 3);
	}

	public long mDirtyFlags = -1L;

	public AppItemBinding(View view) {
		this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
	}

	private AppItemBinding(View view, Object[] bindings) {
		super(null, view, (RoundedImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0]);

		final ImageView flagSelected = (ImageView) bindings[1];
		rootLayout.setTag(null);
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
		// Reports every variable id as accepted, though nothing is stored and nothing is marked
		// dirty.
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
