/*
 * Binds the post-editing layout into PostStoryFragmentBinding. Twenty-two ids map to slots 1
 * through 22, and mapBindings fills a 23-slot array with the root at 0. The constructor passes
 * twenty of those views to the superclass in that constructor's own argument order. play_image,
 * upload_img and uploading_img are only type-checked. The binding declares no variables, so
 * invalidation sets one dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class PostEditBinding extends PostStoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 22 in the order listed. Adding an id means raising the array size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.upload_failed, 3);
        sViewsWithIds.put(R.id.upload_img, 4);
        sViewsWithIds.put(R.id.uploading, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.uploading_img, 7);
        sViewsWithIds.put(R.id.guide_state, 8);
        sViewsWithIds.put(R.id.icon_bg, 9);
        // This id comes from a separate R class. It must still match the id on the view in the
        // inflated layout, or slot 10 is not filled.
        sViewsWithIds.put(net.garrimex.R.id.icon, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.hometown, 12);
        sViewsWithIds.put(R.id.edit_text, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.video_content, 15);
        sViewsWithIds.put(R.id.pic, 16);
        sViewsWithIds.put(R.id.play_image, 17);
        sViewsWithIds.put(R.id.bottom_content, 18);
        sViewsWithIds.put(R.id.send, 19);
        sViewsWithIds.put(R.id.send_tv, 20);
        sViewsWithIds.put(R.id.select_iamge, 21);
        sViewsWithIds.put(R.id.select_video, 22);
    }

    /**
     * Set to 1 by the constructor's invalidateAll call and cleared by executeBindings.
     */
    public long dirtyFlags = -1;
    public PostEditBinding(@NonNull View root) {
        // 23 is the root slot plus 22 mapped ids. Each id's slot must fall below this size.
        this(root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }

    private PostEditBinding(View root, Object[] bindings) {
        // The order follows the superclass constructor: back, bottom_content, edit_text,
        // guide_state, header, hometown, icon, icon_bg, name, pic, progress, rv, the two
        // selectors, send, send_tv, upload_failed, uploading, video_content, and the root last.
        super(null, root, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[18],
                (EditTextWorkAround) bindings[13], (View) bindings[8], (FrameLayout) bindings[1],
                (AppCompatTextView) bindings[12], (ShapeableImageView) bindings[10], (View) bindings[9],
                (AppCompatTextView) bindings[11], (RoundedImageView) bindings[16], (ProgressBar) bindings[6],
                (RecyclerView) bindings[14], (ImageView) bindings[21], (ImageView) bindings[22],
                (LinearLayout) bindings[19], (TextView) bindings[20], (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[5], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[0]);
        // cast only to check the types of views this binding does not keep
        ImageView playImage = (ImageView) bindings[17];
        ImageView uploadImg = (ImageView) bindings[4];
        ImageView uploadingImg = (ImageView) bindings[7];
        // Here root is the constructor parameter, the same view that mapBindings placed in slot 0.
        // Its plain tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldChangeId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is the entire rebind.
            dirtyFlags = 0L;
        }
    }
}
