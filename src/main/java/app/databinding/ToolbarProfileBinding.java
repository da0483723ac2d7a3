/*
 * Binds a profile-edit screen of fifteen views: the root LinearLayout, a toolbar with back, title
 * and done, the avatar area, three user item rows and a loading mask. Each view except the
 * progress bar goes to the parent binding; with no variables, each rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.UserItemView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ToolbarProfileBinding extends FragmentMineUserEditBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen ids fill slots 1 to 14; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.iv_real_avatar, 5);
        sViewsWithIds.put(R.id.plus, 6);
        sViewsWithIds.put(R.id.tv_click_des, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_gender, 9);
        sViewsWithIds.put(R.id.tv_gender_desc, 10);
        sViewsWithIds.put(R.id.tv_choose_age, 11);
        sViewsWithIds.put(R.id.mask_loading, 12);
        sViewsWithIds.put(R.id.progress2, 13);
        sViewsWithIds.put(R.id.iv_loading_avatar, 14);
    }

    public long dirtyFlags = -1L;

    public ToolbarProfileBinding(View view) {
        // 15 slots: the root plus fourteen ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private ToolbarProfileBinding(View view, Object[] bindings) {
        // Arguments follow the superclass order; for example slot 14 (iv_loading_avatar) is the
        // third argument, and slots 11, 9 and 8 must be UserItemView or their casts throw.
        super(null, view, (LinearLayout) bindings[0], (ImageView) bindings[2],
                (ImageView) bindings[14], (RoundedImageView) bindings[5], (ConstraintLayout) bindings[12],
                (ImageView) bindings[6], (ConstraintLayout) bindings[1], (UserItemView) bindings[11],
                (TextView) bindings[7], (TextView) bindings[4], (UserItemView) bindings[9],
                (TextView) bindings[10], (UserItemView) bindings[8], (TextView) bindings[3]);
        // Type check only; the view is not kept.
        ProgressBar progressBar = (ProgressBar) bindings[13];
        // Clears the root's tag before setRootTag(view) stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 0 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, this only resets the flags to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

}
