/*
 * Binds a video call message item. Its FrameLayout root is passed as videoContainer, along with
 * the receiver text and the content LinearLayout. The video image view is cast but not kept, and
 * because there are no variables the dirty flag only marks the first pass requested by the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class VideoCallItemBinding extends ReceiverVideoCallItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_call_content, 1);
        sViewsWithIds.put(R.id.receiver_text, 2);
        sViewsWithIds.put(R.id.video, 3);
    }


    public long dirtyFlags = -1;

    public VideoCallItemBinding(View view) {
        // Four slots: the root at 0, then video_call_content, receiver_text and video at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private VideoCallItemBinding(
            View _root, Object[] bindings
    ) {
        // Slot 0 is both the root and videoContainer; receiver_text (2) comes before
        // video_call_content (1) in the superclass order.
        super(null, _root,
                (FrameLayout) bindings[0]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        AppCompatImageView video = (AppCompatImageView) bindings[3];
        this.videoContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so the pass only resets the flag that hasPendingBindings
        // reads.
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
