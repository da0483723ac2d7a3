/*
 * Binds a permission-status row: a status object supplies the title text and an icon resource, and
 * a click listener is attached to the root layout. Each setter stores its value, sets its dirty
 * bit under the lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears the bits in one locked step and updates only the views whose bits are set. All four views
 * come from binding tags in slots 0 to 3, since no id table is used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.permission.PermissionStatus;

/**
 * Dirty bits are 1 for mPermissionStatus, 2 for mClickListener and 4 for a full rebind. Masks 5 and
 * 6 pair each variable with the full-rebind bit.
 */
public final class ClickableImageBinding extends PermissionStatusItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ClickableImageBinding(View view) {
        // mapBindings fills a four-slot array from the layout's binding tags alone, because both
        // the include table and the id table are null.
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private ClickableImageBinding(View view, Object[] bindings) {
        super(null, view, ((ConstraintLayout) bindings[0]), ((ImageView) bindings[3]), ((TextView) bindings[2]), ((ImageView) bindings[1]));
        // Every bit starts set; invalidateAll below replaces this with the full-rebind bit 4, so
        // the first executeBindings updates all views.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under the same lock means a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PermissionStatus mPermissionStatus = this.mPermissionStatus;
        View.OnClickListener onClickListener = this.mClickListener;

        // When mPermissionStatus is null, these zeros are passed to the views unchanged.
        int strId = 0;
        int resDrawable = 0;
        int resMessageId = 0;
        if ((j & 5) != 0) {
            if (mPermissionStatus != null) {
                strId = mPermissionStatus.getTitleRes();
                resDrawable = mPermissionStatus.getIconRes();
                resMessageId = 2131232577;
            }
        }
        // After setClickListener alone the flags are 2: 2 & 5 is 0, so the status block is
        // skipped, while 2 & 6 is 2, so only the listener is set.
        if ((j & 6) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((j & 5) != 0) {
            ImageBindingAdapter.setImageViewResource(this.iconImage, resMessageId);
            this.messageText.setText(strId);
            ImageBindingAdapter.setImageViewResource(this.arrowImage, resDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            this.mPermissionStatus = (PermissionStatus) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (35 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setClickListener(View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
