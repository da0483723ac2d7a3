/*
 * Binds the about-us activity layout to the typed view fields that ActivityAboutUsBinding holds.
 * The public constructor asks mapBindings for a nine-slot array of the inflated tree. The private
 * constructor casts each slot to its view type, passes the views up, tags the root and calls
 * invalidateAll. dirtyFlags is the only mutable state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.setting.about.MiAboutUsActivity;

public final class AboutUsBinding extends ActivityAboutUsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 8 name array slots and slot 0 holds the root, which is why nine slots are
     * requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so bindings count as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.app_info, 4);
        sViewsWithIds.put(R.id.app_icon, 5);
        sViewsWithIds.put(R.id.app_name, 6);
        sViewsWithIds.put(R.id.app_version, 7);
        sViewsWithIds.put(R.id.about_us_cv, 8);
    }

    public AboutUsBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private AboutUsBinding(View view, Object[] array) {
        // Slots must follow the ids above: about_us_cv was put at 8, so array[8] is cast to
        // RecyclerView, and a view of another type fails here with ClassCastException.
        super(null, view, (RecyclerView) array[8], (ImageView) array[5], (TextView) array[6], (TextView) array[7], (ImageView) array[2], (ConstraintLayout) array[1], (TextView) array[3]);
        final LinearLayout mboundView0 = (LinearLayout) array[0];
        // cast only to check the bound view type
        final LinearLayout appInfo = (LinearLayout) array[4];
        mboundView0.setTag(null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object model, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object data) {
        boolean variableSet = true;
        // Only id 9 is accepted, and any other id yields false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            final MiAboutUsActivity activity = (MiAboutUsActivity) data;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
