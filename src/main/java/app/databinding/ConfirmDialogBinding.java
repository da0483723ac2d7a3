package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * Dialog binding with two buttons and no variables.
 */
public final class ConfirmDialogBinding extends LikePageDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.btn_ok, 1);
        // Two id slots plus the root FrameLayout at slot 0 give 3 slots.
        sViewsWithIds.put(R.ViewIds.btn_not, 2);
    }


    /**
     * All bits are set, so c() is true until a() clears them.
     */
    public long dirtyFlags = -1;

    public ConfirmDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(
            View _root, Object[] bindings
    ) {
        // btn_not is passed before btn_ok. Both are TextViews, so swapping them compiles but swaps
        // the buttons.
        super(null, _root,
                (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        j(_root);
        d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 lifecycleOwner, int variableId) {
        return false;
    }

    @Override
    public final boolean m(int variable, Object variableValue) {
        return true;
    }

}
