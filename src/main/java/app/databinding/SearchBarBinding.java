/*
 * Concrete binding for a ConstraintLayout root with eleven views matched by id and no bindable
 * variables. The constructor passes six views to the superclass in a fixed slot order and casts
 * five more into locals only. It then tags the root and calls invalidateAll; binding passes just
 * clear the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.ui.widgets.EditTextWorkAround;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class SearchBarBinding extends ActivityRegisterNameBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// This id comes from the imported R class, while the rest use the fully qualified R. The
		// slots run 1 to 11 with slot 0 the root, giving 12.
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(com.nordenor.chat.R.id.index1, 2);
		sViewsWithIds.put(com.nordenor.chat.R.id.index2, 3);
		sViewsWithIds.put(com.nordenor.chat.R.id.tv_hint, 4);
		sViewsWithIds.put(com.nordenor.chat.R.id.cv_avatar, 5);
		sViewsWithIds.put(com.nordenor.chat.R.id.iv_avatar, 6);
		sViewsWithIds.put(com.nordenor.chat.R.id.iv_camera, 7);
		sViewsWithIds.put(com.nordenor.chat.R.id.et, 8);
		sViewsWithIds.put(com.nordenor.chat.R.id.iv_delete, 9);
		sViewsWithIds.put(com.nordenor.chat.R.id.view_line, 10);
		sViewsWithIds.put(com.nordenor.chat.R.id.tv_next, 11);
	}

	public long mDirtyFlags = -1L;

	public SearchBarBinding(View view) {
		this(view, mapBindings(null, view, 12, sIncludes, sViewsWithIds));
	}

	private SearchBarBinding(View view, Object[] bindings) {
		// The argument order does not follow slot order: it is slots 2, 3, 1, 4, 11, 10. Any
		// change to the superclass constructor means reordering these casts to match.
		super(null, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4],
				(TextView) bindings[11], (View) bindings[10]);

		// Each cast throws ClassCastException if the layout puts a different view type at that id.
		final CardView avatarCard = (CardView) bindings[5];
		final EditTextWorkAround nameInput = (EditTextWorkAround) bindings[8];
		final RoundedImageView avatarImage = (RoundedImageView) bindings[6];
		final CardView cameraCard = (CardView) bindings[7];
		final ImageView deleteImage = (ImageView) bindings[9];
		((ConstraintLayout) bindings[0]).setTag(null);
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
		// Accepts any variable id without storing it or marking anything dirty.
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
