/*
 * Concrete contact-us binding: the constructor finds six views by slot, passes five of them to
 * ContactUsBinding and marks itself dirty. mDirtyFlags is read and written under the instance
 * lock. invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.setting.contact.MiContactUsActivity;

public final class ContactUsBindingImpl extends ContactUsBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots of the array that mapBindings fills; slot 0 is the root, so the ids
	 * use slots 1 through 5.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with all bits set, so c() reports pending work even before invalidateAll() runs.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.iv_back, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.email, 4);
		sViewsWithIds.put(R.id.email_address, 5);
	}

	public ContactUsBindingImpl(View view) {
		// Six slots is one more than the highest mapped slot, 5.
		this(view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
	}

	private ContactUsBindingImpl(View view, Object[] bindings) {
		// Slots 4, 5, 2, 1 and 3 hold email, email_address, iv_back, toolbar and tv_title, in that
		// argument order.
		super(null, view, (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces any earlier flags with a single bit before requestRebind() runs.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int id, Object field, int fieldChangeId) {
		return false;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Any id other than 9 returns false, telling the caller this binding did not take the
		// variable.
		if (9 != i) {
			return false;
		}
		// The activity variable is accepted but not used by this layout
		MiContactUsActivity activity = (MiContactUsActivity) obj;
		return true;
	}
}
