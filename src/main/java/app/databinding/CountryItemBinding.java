/*
 * Binds the country list item layout. It locates the root and the tv_country text in a two-slot
 * array and hands only the text to ItemSelectCountryBinding. It declares no variables and binds
 * nothing, so its dirty flag only records that a pass is due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class CountryItemBinding extends ItemSelectCountryBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's call to invalidateAll replaces this -1 with 1.
     */
    public long dirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_country, 1);
    }

    public CountryItemBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, CountryItemBinding.sIncludes, CountryItemBinding.sViewsWithIds));
    }

    private CountryItemBinding(View view, Object[] mappedBindings) {
        super(null, view, (TextView)mappedBindings[1]);

        // Two slots: the root LinearLayout at 0 and tv_country at 1.
        // The only view passed on is the country text.
        ((LinearLayout)mappedBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules the pass, and hasPendingBindings reports true until
        // executeBindings clears the flag.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
