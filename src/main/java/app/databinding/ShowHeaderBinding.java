/*
 * Binds the story list layout: a ConstraintLayout root with a SlidingTabLayout, an ImageView, an
 * RtlViewPager and a ShowMatchEntryView found by id in slots 1 to 4. The constructor casts these
 * for the superclass and schedules one pass. There are no variables, so each pass just clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.ShowMatchEntryView;
import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class ShowHeaderBinding extends FragmentStoryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // headview, push_story, view_pager and cl_match take slots 1 to 4; the root is slot 0.
        sViewsWithIds.put(R.id.headview, 1);
        sViewsWithIds.put(R.id.push_story, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.cl_match, 4);
    }

    public ShowHeaderBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ShowHeaderBinding(View root, Object[] bindings) {
        // The superclass order is cl_match (slot 4), headview (1), push_story (2), then view_pager
        // (3); each cast must match the widget type in the layout.
        super(null, root, (ShowMatchEntryView) bindings[4], (SlidingTabLayout) bindings[1],
            (ImageView) bindings[2], (RtlViewPager) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true from construction until the first executeBindings clears bit 0x1.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
