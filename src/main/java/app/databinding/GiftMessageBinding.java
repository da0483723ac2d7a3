/*
 * Binds a sent-gift chat item. A GiftInfo set under variable id 29 supplies the icon URL that is
 * loaded into image. setViewModel stores the model and sets bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings takes and resets both bits under the lock, and if either was set it passes
 * the URL to ImageBindingAdapter.loadGiftCircleImage. The frame root, gift_view and send_state
 * views are handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import app.model.GiftInfo;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class GiftMessageBinding extends ChatItemSendGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_state, 2);
        sViewsWithIds.put(R.id.gift_view, 3);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public GiftMessageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private GiftMessageBinding(View root, Object[] bindings) {
        // Slot 1 (image) has no id entry. mapBindings fills it from the view's binding tag, which
        // is why image's tag is cleared next. The other views come from slots 0, 3 and 2.
        super(null, root, (FrameLayout) bindings[0], (ConstraintLayout) bindings[3], (ImageView) bindings[1], (SendStateView) bindings[2]);
        this.frame.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the refresh bit. With 0x1 from setViewModel it forms the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            // Id 29 goes through setViewModel, so the flag, the notification and requestRebind() stay in one
            // place.
            setViewModel((GiftInfo) variable);
        }
        else {
            // For any other id, viewModel stays unchanged and false tells the caller the variable
            // was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind even when the same or a null GiftInfo is passed.
     */
    @Override
    public final void setViewModel(@Nullable GiftInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset share one lock, so a setViewModel call during the pass sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        GiftInfo viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // iconUrl is read only when a model is present; otherwise null is passed to the
                // image loader.
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelImageUrl = viewModel.iconUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a new GiftInfo makes dirtyFlags 0x1. Since 0x1 & 0x3 is nonzero, the image
            // loads again with that model's iconUrl.
            ImageBindingAdapter.loadGiftCircleImage(this.image, viewModelImageUrl);
        }
    }

}
