/*
 * Puts a message's text into a sent-text item. setVariable with id 29 stores the MessageBase, sets
 * dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, copies
 * getText() into the text view held in timeText. Views are found partly by binding tag and partly
 * by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import app.model.MessageBase;

public final class SendTextItemBindingImpl extends SendTextItemBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Three views are found by id and fill slots 2 to 4; slots 0 and 1 are the root and the
		// tagged text view.
		sViewsWithIds.put(R.id.ll_container, 2);
		sViewsWithIds.put(R.id.send_state, 3);
		sViewsWithIds.put(R.id.sen_tip, 4);
	}

	// currently dirty flags for Data Binding.
	public long mDirtyFlags = -1L;

	public SendTextItemBindingImpl(@NonNull View root) {
		// Five slots in all: root, tagged text view and the three id-mapped views.
		this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
	}

	private SendTextItemBindingImpl(View root, Object[] bindingsv) {
		// Slots are passed out of index order (0, 4, 3, 1) to match the base-class parameter
		// order.
		super(null, root, ((ConstraintLayout) bindingsv[0]), ((TextView) bindingsv[4]), ((SendStateView) bindingsv[3]), ((TextView) bindingsv[1]));
		// the container is not kept, only its type is checked
		LinearLayout container = (LinearLayout) bindingsv[2];
		this.root.setTag(null);
		this.timeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Replaces the flags with only the full-rebind bit, which still passes the 0x3 mask in
			// executeBindings.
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
		// Any id other than 29 leaves the binding unchanged and returns false.
		boolean variableSet = true;
		// 29 is the id of the bound message variable
		if (29 == variableId) {
			this.message = (MessageBase) variable;
			synchronized(this) {
				// ORs the bit in, so a pending full rebind is kept.
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(29);
			requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing under one lock means a change during the pass sets a fresh bit
		// instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String messageText = null;
		MessageBase message = this.message;

		// Example: flags 2 from invalidateAll give 2 & 3 = 2, flags 1 from setVariable give 1;
		// both read the text, and a null message passes null on.
		if ((dirtyFlags & 0x3L) != 0) {
				if (message != null) {
					// read message.getText()
					messageText = message.getText();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageText);
		}
	}
}
