/*
 * Wraps an inflated ConstraintLayout page whose eleven id-mapped children, from the toolbar and
 * back icon to the loading mask and avatar image, are looked up once and handed to the superclass
 * as typed fields. Once those fields are set, the constructor clears the root tag, stores this
 * binding on the root view and marks it dirty. No view depends on a variable, so each binding pass
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class FeedbackPageBinding extends RegisterPhotoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        // This id comes from net.garrimex.R, not the app's R, so it has to match the id the layout
        // actually uses.
        sViewsWithIds.put(net.garrimex.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.place_holder, 5);
        sViewsWithIds.put(R.id.plus, 6);
        sViewsWithIds.put(R.id.next_step, 7);
        sViewsWithIds.put(R.id.direct_skip, 8);
        sViewsWithIds.put(R.id.mask_loading, 9);
        sViewsWithIds.put(R.id.progress2, 10);
        sViewsWithIds.put(R.id.iv_real_avatar, 11);
    }

    public long dirtyFlags = -1L;

    public FeedbackPageBinding(View view) {
        // Twelve slots: the root in slot 0 and ids 1 to 11 from the static map. A cast below
        // throws ClassCastException if the layout uses a different view class at one of these ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    private FeedbackPageBinding(View root_view, Object[] bindings) {
        // The argument order differs from slot order. Each view is picked by the slot number the
        // static map gave its id, so R.id.description, mapped to 4, is passed first.
        super(null, root_view, (TextView) bindings[4]
                , (TextView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (TextView) bindings[7]
                , (RoundedImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_view);
        // invalidateAll() runs last, so the flags are set only after every view field has been assigned.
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
        // requestRebind schedules executeBindings rather than running it here. Until that pass
        // runs, hasPendingBindings reports true.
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
