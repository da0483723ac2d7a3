/*
 * Shows a gift's icon in a received-gift item. Setting variable 29 stores the GiftInfo, sets dirty
 * bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, reads iconUrl when either bit is set,
 * and passes it to the circle-image loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import app.model.GiftInfo;

public final class ReceiverGiftItemBindingImpl extends ReceiverGiftItemBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// gift_view has no binding tag, so it is found by id and placed in slot 2; slots 0 and 1
		// are the root container and the tagged icon.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gift_view, 2);
	}

	// currently dirty flags for Data Binding.
	public long mDirtyFlags = -1L;

	public ReceiverGiftItemBindingImpl(@NonNull View root) {
		// Three slots: 0 is the root, 1 is the tagged icon and 2 is gift_view found by id.
		this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
	}

	private ReceiverGiftItemBindingImpl(View root, Object[] bindingsv) {
		// Slot 2 is passed before slot 1 because the base-class constructor takes the gift view
		// ahead of the icon.
		super(null, root, ((FrameLayout) bindingsv[0]),((ConstraintLayout)bindingsv[2]), ((ImageView) bindingsv[1]));
		this.container.setTag(null);
		this.giftIcon.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Overwrites the flags with only the full-rebind bit; a pending 0x1 is dropped, but
			// 0x2 alone still passes the 0x3 mask.
			mDirtyFlags = 2;
		}
		requestRebind();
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
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 29 is the id of the bound gift variable
		if (29 == variableId) {
			setMessage((GiftInfo) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setMessage(@Nullable GiftInfo Message) {
		this.message = Message;
		synchronized(this) {
			// ORs the bit in, so a pending full rebind (0x2) survives.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(29);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Flags are read and cleared together, so a change made during the pass sets a new bit and
		// schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String giftInfoIconUrl = null;
		app.model.GiftInfo message = this.message;

		// Example: after invalidateAll the flags are 2, 2 & 3 = 2, so the icon loads; after only
		// setMessage they are 1, which also passes. A null message leaves the url null, and the
		// loader is still called.
		if ((dirtyFlags & 0x3L) != 0) {
			if (message != null) {
				// read message.iconUrl
				giftInfoIconUrl = message.iconUrl;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageBindingAdapter.loadGiftCircleImage(this.giftIcon, giftInfoIconUrl);
		}
	}
}
