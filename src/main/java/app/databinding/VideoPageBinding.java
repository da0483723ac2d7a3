/*
 * Binds a page layout with a ConstraintLayout root that holds a background image, an ExoVideoView,
 * a mask image, a NoFocusScrollView with an inner image, and a rounded avatar. Views are handed to
 * the superclass, and the constructor then clears the tag of rootLayout, attaches the binding to
 * the root and marks it dirty. Nothing is bound from variables, so each pass only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.NoFocusScrollView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public final class VideoPageBinding extends WaitingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.iv_mask, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.sv_image, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
    }

    public long dirtyFlags = -1L;

    public VideoPageBinding(View view) {
        // Seven slots: the root in 0 and the six ids from the static map in slots 1 to 6.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private VideoPageBinding(View root_view, Object[] bindings) {
        // Each cast must match the view class in the layout: slot 2 must be an ExoVideoView, slot
        // 4 a NoFocusScrollView and slot 6 a RoundedImageView.
        super(null, root_view, (RoundedImageView) bindings[6]
                , (ImageView) bindings[1]
                , (NoFocusScrollView) bindings[4]
                , (ImageView) bindings[5]
                , (ExoVideoView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // The root's tag was only needed while mapBindings matched views, so it is cleared before
        // setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now, so hasPendingBindings stays true
        // until that pass clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
