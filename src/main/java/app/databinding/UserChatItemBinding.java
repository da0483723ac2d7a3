/*
 * Binds a video-history chat row. Six ids fill slots 1 to 6 of a seven-slot array; five of those
 * views plus the root go to the superclass, and the image in slot 6 stays a local. The constructor
 * clears the root layout's tag, tags the root and marks it dirty with bit 2. setVariable
 * recognises only id 31, and no path writes data to the views, so executeBindings only resets the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.videohistory.VideoHistoryItem;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class UserChatItemBinding extends VideoHistoryItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv, 1);
        sViewsWithIds.put(R.id.online_status, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.video_state, 4);
        sViewsWithIds.put(R.id.last_time, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
    }

    public UserChatItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private UserChatItemBinding(View root, Object[] bindings) {
        // Superclass order is slot 0, 5, 2, 1, 3, 4; the root is cast to ConstraintLayout and read
        // back as rootLayout.
        super(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[5],
                (RoundedImageView) bindings[2], (RoundedImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4]);
        ImageView ivVip = (ImageView) bindings[6];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; any nonzero value makes hasPendingBindings() true.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 31 is accepted and cast to VideoHistoryItem, which throws ClassCastException for
        // another type; the value is not stored and no rebind is requested, and other ids return
        // false.
        if (31 == variableId) {
            VideoHistoryItem myVideo = (VideoHistoryItem) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
