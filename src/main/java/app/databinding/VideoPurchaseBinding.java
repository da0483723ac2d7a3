/*
 * Concrete binding that hands eight views of an inflated ConstraintLayout, among them an
 * ExoVideoView, to DialogVipSubBinding and binds no data. mapBindings fills twelve slots, the root
 * plus eleven ids drawn from two R classes. The constructor passes slots 7, 6, 4, 11, 10, 5, 3 and
 * 2 in the superclass's parameter order. One dirty bit records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.ui.widgets.video.ExoVideoView;

import net.garrimex.R;

public final class VideoPurchaseBinding extends DialogVipSubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public VideoPurchaseBinding(@NonNull View _root) {
        // Twelve slots: the root in slot 0 plus the eleven ids in the static block.
        this(_root, ViewDataBinding.mapBindings(null, _root, 12, sIncludes, sViewsWithIds));
    }

    private VideoPurchaseBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        // Order passed: background (7), desc (6), iv_close (4), price (11), sku_title (10), title
        // (5), video_mask (3), video_view (2). A view of another class than the cast makes it
        // throw ClassCastException.
        super(null, _root, (ConstraintLayout) _bindings[7], (TextView) _bindings[6], (ImageView) _bindings[4], (TextView) _bindings[11], (TextView) _bindings[10], (TextView) _bindings[5], (ImageView) _bindings[3], (ExoVideoView) _bindings[2]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // This sets the flags to 0x1 after the all-ones initializer, so hasPendingBindings is true
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules a pass that, with nothing bound, only clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so returning false means field changes never
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success while nothing is stored, since no code here reads a
            // variable.
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids from the imported R and from com.nordenor.chat.R are mixed. Each must resolve to a
        // view in the same inflated layout.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.video_view, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.video_mask, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.desc, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.background, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.diamond, 8);
        sViewsWithIds.put(com.nordenor.chat.R.id.lottie, 9);
        sViewsWithIds.put(com.nordenor.chat.R.id.sku_title, 10);
        sViewsWithIds.put(com.nordenor.chat.R.id.price, 11);
    }
}
