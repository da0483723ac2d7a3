/*
 * Binds the "mine" fragment layout, a frame root with a list, a pay guide view and its text, and
 * with no variables. The constructor finds the views through mapBindings, keeps only the pay guide
 * text in the base class, and marks the binding dirty with invalidateAll. executeBindings then
 * only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.view_pay_guide, 2);
        sViewsWithIds.put(R.id.tv_pay_guide, 3);
    }

    public long mDirtyFlags = -1L;
    public FragmentMineBindingImpl(@NonNull View view) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, 
            sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(View view, Object[] bindings) {
        // Only tv_pay_guide, slot 3, is handed on; recycle_view and view_pay_guide are located but
        // not stored.
        super(null, view, 
             ((TextView) bindings[3]));
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and hasPendingBindings reads it.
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
        // Any id is reported as set without being stored.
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
