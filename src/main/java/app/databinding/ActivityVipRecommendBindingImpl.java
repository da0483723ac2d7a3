/*
 * Wires the VIP recommendation layout's root and three of its text views into a binding that has
 * no variables, so binding state is only a dirty flag. The public constructor finds the views
 * through mapBindings, passes them to the base class, and then calls invalidateAll, which sets the
 * flag and asks for a rebind. hasPendingBindings reports that flag. executeBindings only clears
 * it, because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class ActivityVipRecommendBindingImpl extends ActivityVipRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.vip_title, 3);
        sViewsWithIds.put(R.id.vip_content, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.btn_purchase, 6);
        sViewsWithIds.put(R.id.privilege_parent, 7);
        sViewsWithIds.put(R.id.vip_privileges, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    public ActivityVipRecommendBindingImpl(@NonNull View view) {
        // 9 is the size of the bindings array: the root at slot 0 plus the eight ids mapped above
        // into slots 1 to 8.
        this(view, ViewDataBinding.mapBindings(null, view, 9, 
            sIncludes, sViewsWithIds));
    }
    private ActivityVipRecommendBindingImpl(View view, Object[] bindings) {
        // Only slots 4, 8 and 3 go to the base class; the other mapped views are located but not
        // kept here.
        super(null, view, 
            ((TextView) bindings[4]), ((TextView) bindings[8]), ((TextView) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object bindable, int fieldChangeId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
