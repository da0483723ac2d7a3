/*
 * Binds a sent video row, where two variables drive two image views independently. setVariable
 * sends id 16 to setVideoUrl and id 28 to the model field. Each sets its own dirty bit (0x1 and
 * 0x2) before requesting a rebind, and invalidateAll sets 0x4. executeBindings copies and clears
 * the flags, then tests a separate mask for each view, so a change to one variable reloads only
 * the view that reads it. Loading the images is left to ImageBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import app.message.AttachmentMessageModel;
import app.model.ImageMessageItem;
import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binds the image item, id 28, through sendPicture into coverImage, and the URL string, id 16,
 * into avatarImage.
 */
public final class ChatItemSendVideoBindingImpl extends ChatItemSendVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_state, 3);
        sViewsWithIds.put(R.id.pic_frame, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
    }

    public long mDirtyFlags = -1L;
    public ChatItemSendVideoBindingImpl(@NonNull View view) {
        // Six slots: the root at 0, the two image views that executeBindings writes at 1 and 2,
        // and the three ids mapped above at 3 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, 
            sIncludes, sViewsWithIds));
    }
    private ChatItemSendVideoBindingImpl(View view, Object[] bindings) {
        super(null, view, 
            ((SendStateView) bindings[3]), ((MultiLayerImageView) bindings[1]), ((RoundedImageView) bindings[2]));
        ((FrameLayout) bindings[0]).setTag(null);
        // coverImage and avatarImage are slots 1 and 2; their tags are cleared after mapBindings
        // has located them.
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is the invalidate-all bit, above the url bit 0x1 and the model bit 0x2, so one
            // pass refreshes both images.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 goes through the public setter, so setVariable and a direct setVideoUrl call set
        // the same bit and send the same notification.
        if (16 == variableId) {
            setVideoUrl((java.lang.String) variable);
        }
        else if (28 == variableId) {
            this.model = (ImageMessageItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }
        else {
            // Unknown ids return false and leave the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoUrl(@Nullable String VideoUrl) {
        this.videoUrl = VideoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object bindable, int fieldChangeId) {

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoUrl = this.videoUrl;
        // The model is stored as an ImageMessageItem but read here as an AttachmentMessageModel,
        // whose getImageUrl supplies the cover image.
        AttachmentMessageModel model = this.model;
        java.lang.String messageItemTypeIsSend = null;

        // Mask 0x6 is the model bit plus invalidate-all. For example, after only setting the
        // model, 0x2 & 0x6 = 2, so the cover reloads.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, sendPicture is called with null.
            if (model != null) {
                messageItemTypeIsSend = model.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.sendPicture(this.coverImage, messageItemTypeIsSend);
        }
        // Worked example: after only setVideoUrl, flags are 0x1. 0x1 & 0x6 is 0, so the cover is
        // skipped, but 0x1 & 0x5 is 1, so avatarImage reloads.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatarImage, videoUrl);
        }
    }

}
