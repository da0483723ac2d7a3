/*
 * Binds a story header row: a ConstraintLayout root holding an avatar, an online status view,
 * name, hometown, age, a live view and a more-actions button. All seven id-mapped views go to the
 * superclass constructor, so none are left as locals. The class binds no variables. Construction
 * ends with invalidateAll, and the rebind it schedules runs executeBindings, which only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.module.story.flow.AppCompatTextWrap;
import com.google.android.material.imageview.ShapeableImageView;

import net.garrimex.R;

public final class StoryHeaderBindingImpl extends StoryHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Only the icon id comes from net.garrimex.R; ids 2 to 7 come from the app's R class.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.online_status, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.name, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.hometown, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_age, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.live_view, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.more_action, 7);
    }

    public StoryHeaderBindingImpl(View view) {
        // Eight slots: the root at index 0 plus indexes 1 to 7 from the static block, whichever R
        // class each id comes from.
        this(view, mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private StoryHeaderBindingImpl(View view, Object[] bindings) {
        // Superclass order is tv_age (5, the age with its gender colours), icon (1), live_view (6),
        // more_action (7), hometown (4), online_status (2), name (3).
        super(null, view, ((AppCompatTextWrap) bindings[5]),  ((ShapeableImageView) bindings[1]),  ((ImageView) bindings[6]),  ((ImageView) bindings[7]),  ((AppCompatTextWrap) bindings[4]), ((View) bindings[2]),  ((AppCompatTextWrap) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }
}
