package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

/**
 * Binds eight views under a ConstraintLayout root; it has no variables.
 */
public final class AnchorInfoBinding extends LayoutProfileInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_age, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
        sViewsWithIds.put(R.id.anchor_status, 4);
        sViewsWithIds.put(R.id.anchor_status_flag, 5);
        sViewsWithIds.put(R.id.anchor_status_des, 6);
        sViewsWithIds.put(R.id.iv_video_chat, 7);
        sViewsWithIds.put(R.id.iv_text_chat, 8);
    }

    /**
     * Every bit is set at start, so c() is true until a() clears it.
     */
    public long dirtyFlags = -1L;

    public AnchorInfoBinding(View view) {
        // The count 9 covers the root plus slots 1 to 8.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private AnchorInfoBinding(View view, Object[] bindings) {
        // Slot 5 is passed as a plain View, so anchor_status_flag may be any view type.
        // The card writes the name and age into nameText and ageText: tv_name and tv_age.
        super(null, view, (TextView) bindings[2], (View) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7]);
        // Type check only; the view is not kept.
        ConstraintLayout anchorStatus = (ConstraintLayout) bindings[4];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // No observable is watched, so nothing marks this binding dirty.
        return false;
    }

}
