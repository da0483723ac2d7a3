/*
 * Binds a story video player whose root is a DragCloseView. There are no data variables.
 * mapBindings fills a four-slot array from the root and the video_view, play_control and play ids.
 * The private constructor passes the control frame and the ExoVideoView to the superclass and
 * requests the first pass, which only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.DragCloseView;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public final class VideoPlayerBinding extends FragmentStoryVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.play_control, 2);
        sViewsWithIds.put(R.id.play, 3);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(View root) {
        // There are four slots: the root at 0 and the three mapped ids at 1 to 3.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(View root, Object[] bindings) {
        // play_control (slot 2) goes before video_view (slot 1), following the superclass's
        // parameter order.
        super(null, root, (FrameLayout) bindings[2], (ExoVideoView) bindings[1]);
        ImageView play = (ImageView) bindings[3];
        ((DragCloseView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

}
