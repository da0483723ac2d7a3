/*
 * Shows a sent picture message. The binding holds the message in pictureMessage, set through
 * variable id 29, and on each rebind passes its image URL to ImageBindingAdapter.sendPicture for
 * the picture view. The view tree is mapped into three slots: send_state is fixed at index 2, the
 * picture comes from index 1, and both go to the superclass. Dirty bit 0x1 marks a new message and
 * 0x2 a full invalidation, and executeBindings acts on either. The send-state view is passed to
 * the superclass but this class never updates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.message.AttachmentMessageModel;
import app.model.PictureMessage;
import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class ChatItemSendPictureBindingImpl extends ChatItemSendPictureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // send_state is the only id with a fixed slot. The root (0) and the picture (1) come from
        // binding tags.
        sViewsWithIds.put(R.id.send_state, 2);
    }

    public long dirtyFlags = -1L;

    public ChatItemSendPictureBindingImpl(View root) {
        this(root, mapBindings(root));
    }

    private ChatItemSendPictureBindingImpl(View root, Object[] bindings) {
        super(null, root, (SendStateView) bindings[2], (ImageView) bindings[1]);

        FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full refresh, separate from the 0x1 that a new message sets.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (29 == variableId) {
            // A value that is not a PictureMessage throws ClassCastException. A null value is
            // accepted and later yields a null URL.
            this.pictureMessage = (PictureMessage) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AttachmentMessageModel pictureMessage = this.pictureMessage;
        String imageUrl = null;

        if ((dirtyFlags & 3L) != 0L) {
            // With no message, imageUrl stays null and sendPicture is still called with null, so
            // the adapter decides what an empty picture looks like.
            if (pictureMessage != null) {
                imageUrl = pictureMessage.getImageUrl();
            }
        }

        // For example, after setVariable(29, msg) the flags are 0x1, and 0x1 & 3 is non-zero, so
        // the image is loaded. With flags 0 the adapter is not called.
        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapter.sendPicture(this.picture, imageUrl);
        }
    }
}
