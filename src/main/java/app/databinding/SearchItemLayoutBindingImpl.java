/*
 * Binds one integer variable, selectedIndex, to the start drawable of the title TextView.
 * setVariable stores the value, marks bit 0x1 and schedules a rebind, and invalidateAll marks bit
 * 0x2. executeBindings snapshots and clears the flags, then, when either bit is set, picks one of
 * two drawable resources by whether the index equals 2 and applies it as the title's start
 * drawable.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class SearchItemLayoutBindingImpl extends SearchItemLayoutBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 1, the title view, is not listed because it is found by its binding tag; with slot
		// 0 as the root, 8 slots are needed.
		sViewsWithIds.put(R.id.iv_avatar, 2);
		sViewsWithIds.put(R.id.iv_anchor_online, 3);
		sViewsWithIds.put(R.id.tv_name, 4);
		sViewsWithIds.put(R.id.middle_parent, 5);
		sViewsWithIds.put(R.id.anchor_country, 6);
		sViewsWithIds.put(R.id.anchor_jid, 7);
	}

	public long mDirtyFlags = -1L;

	public SearchItemLayoutBindingImpl(View view) {
		this(view, mapBindings(null, view, 8, sIncludes, sViewsWithIds));
	}

	private SearchItemLayoutBindingImpl(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7],
				(TextView) bindings[4]);

		final ImageView onlineImage = (ImageView) bindings[3];
		final RoundedImageView avatarImage = (RoundedImageView) bindings[2];
		final LinearLayout middleParent = (LinearLayout) bindings[5];
		// Clears the binding tag that let mapBindings place this view in slot 1.
		titleText.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		Drawable titleTextAndroidDrawableStartAndroidDrawableRightAndroidDrawableRightAndroidDrawableStart;
		Context titleTextAndroidContext;
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final int selectedIndex = this.selectedIndex;
		// Bit 0x1 (variable set) and bit 0x2 (invalidateAll) both force the drawable to be
		// recomputed.
		final long dirtySelectedIndex = mDirtyFlags & 3L;
		if (dirtySelectedIndex != 0L) {
			final boolean selectedIndexEqualsTwo = selectedIndex == 2;
			if (dirtySelectedIndex != 0L) {
				if (selectedIndexEqualsTwo) {
					// Marks bit 8 for the index-equals-2 case and bit 4 otherwise, in the local
					// copy of the flags only.
					mDirtyFlags |= 8;
				} else {
					mDirtyFlags |= 4;
				}
			}
			// start drawable resource chosen by the selected index
			final int drawableId;
			// Example: selectedIndex 2 loads resource 2131231947, and any other value, such as 0
			// or 5, loads 2131232011; both are resolved against the title's context.
			if (selectedIndexEqualsTwo) {
				titleTextAndroidContext = titleText.getContext();
				drawableId = 2131231947;
			} else {
				titleTextAndroidContext = titleText.getContext();
				drawableId = 2131232011;
			}
			titleTextAndroidDrawableStartAndroidDrawableRightAndroidDrawableRightAndroidDrawableStart =
					AppCompatResources.getDrawable(titleTextAndroidContext, drawableId);
		} else {
			// Reached only when neither bit is set, and the same mask then skips setDrawableStart,
			// so this null is never applied.
			titleTextAndroidDrawableStartAndroidDrawableRightAndroidDrawableRightAndroidDrawableStart = null;
		}
		if ((mDirtyFlags & 3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(titleText, titleTextAndroidDrawableStartAndroidDrawableRightAndroidDrawableRightAndroidDrawableStart);
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean isSet = true;
		switch (variableId) {
			// id of the bound selected index variable
			case 11:
				// Unboxing makes a null value throw NullPointerException and a non-Integer value
				// throw ClassCastException, before any flag is set.
				selectedIndex = (Integer) variable;
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				notifyPropertyChanged(11);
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
