/*
 * Concrete binding for a layout with a LinearLayout root, a view pager and an indicator. It hands
 * the pager and the indicator to its superclass and keeps only a dirty flag, because the layout
 * has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.header.ViewPagerIndicator;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class IndicatorPagerBinding extends VideoWidgetsFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are three slots: 0 is the root, 1 the RtlViewPager and 2 the ViewPagerIndicator,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ci_indicator, 2);
    }

    public IndicatorPagerBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private IndicatorPagerBinding(View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to fit the superclass constructor's parameter order.
        super(null, root, (ViewPagerIndicator) bindings[2], (RtlViewPager) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 and asks for a rebind, after which executeBindings sets it back
            // to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Returns false for every field id, since none is observed.
        return false;
    }
}
