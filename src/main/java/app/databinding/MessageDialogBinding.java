/*
 * Binds a FrameLayout-rooted dialog with a title, a description and left and right action
 * TextViews, all passed to the superclass. No variables are bound, so dirtyFlags only tracks
 * whether the pass queued by invalidateAll() has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class MessageDialogBinding extends RemoveFriendDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }


    public long dirtyFlags = -1;

    public MessageDialogBinding(View view) {
        // Five slots: slot 0 is the root and slots 1 to 4 come from the ID table.
        this(view, ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private MessageDialogBinding(
            View _root, Object[] bindings
    ) {
        // The superclass order differs from the slot order: tv_desc (2), tv_left (3), tv_right
        // (4), then tv_title (1) last.
        super(null, _root,
                (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the dirty bit and queues the first binding pass; hasPendingBindings() reports true
        // until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object lifecycleOwner, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        return true;
    }

}
