/*
 * Concrete binding for the country selection activity layout. Construction maps five slots from
 * the view tree and passes the ClearEditText and a TextView up to ActivitySelectCountryBinding. It
 * casts the other views only to check them, then tags the root and marks the binding dirty. A
 * single long, dirtyFlags, read and written under the instance lock, is the whole pending-work
 * state; no data is bound, so executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.ClearEditText;
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class CountryPickerBinding extends ActivitySelectCountryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * orv maps to slot 4, the highest id; with the root at 0 that gives the five slots requested
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 is nonzero, so a new binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cet_country, 1);
        sViewsWithIds.put(R.id.ll_country, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
        sViewsWithIds.put(R.id.orv, 4);
    }

    public CountryPickerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private CountryPickerBinding(View root, Object[] bindings) {
        // bindings[1] is cet_country and bindings[3] is tv_country, per the ids above.
        super(null, root, (ClearEditText) bindings[1], (TextView) bindings[3]);
        // views without a field are still cast to check their types
        final LinearLayout countryLayout = (LinearLayout) bindings[2];
        final OneRecyclerView countryList = (OneRecyclerView) bindings[4];
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears all dirty bits under the same lock that c() and invalidateAll() use.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
			if (this.dirtyFlags == 0) {
				return false;
			} else {
				return true;
			}
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is set before requestRebind() runs, so from then on c() returns true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object model, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int index, final Object data) {
        boolean variableSet = true;
        return variableSet;
    }
}
