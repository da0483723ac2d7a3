/*
 * Binds the anchor video fragment layout: a RelativeLayout root holding an ExoVideoView, a mask
 * image, a frame layer and a progress bar, with no binding variables. The constructor finds the
 * views through mapBindings, passes four of them to the base class, and calls invalidateAll.
 * executeBindings has nothing to compute and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public final class FragmentAnchorVideoBindingImpl extends FragmentAnchorVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_mask, 2);
        sViewsWithIds.put(R.id.layer, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.hud_view, 5);
    }

    public long mDirtyFlags = -1L;
    public FragmentAnchorVideoBindingImpl(@NonNull View view) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, 
            sIncludes, sViewsWithIds));
    }
    private FragmentAnchorVideoBindingImpl(View view, Object[] bindings) {
        // The base class gets the mask (2), the layer (3), the progress bar (4) and the video view
        // (1); hud_view at slot 5 is mapped but not passed on.
        super(null, view, 
            ((ImageView) bindings[2]), ((FrameLayout) bindings[3]), ((ProgressBar) bindings[4]), ((ExoVideoView) bindings[1]));
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1, marks the binding as needing a pass.
            mDirtyFlags = 1L;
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
        // Returns true for every id, with nothing stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object bindable, int fieldChangeId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
