/*
 * Concrete binding that hands five text views of an inflated LinearLayout to
 * CoinStoreCountDownLayoutBinding and binds no data. mapBindings fills six slots: the root plus
 * the ids in the static block. The constructor passes slots 1 to 5 in the superclass's parameter
 * order. The single dirty bit is set on invalidation and cleared by each binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class CountdownTimerBinding extends CoinStoreCountDownLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public CountdownTimerBinding(@NonNull View _root) {
        // Six slots: the root in slot 0 plus the five ids mapped below.
        this(_root, ViewDataBinding.mapBindings(null, _root, 6, sIncludes, sViewsWithIds));
    }

    private CountdownTimerBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        // The argument order differs from the slot order: hour_div (2), min_div (4), tv_hour (1),
        // tv_minute (3), tv_second (5). It must match the superclass constructor's parameters.
        super(null, _root, (TextView) _bindings[2], (TextView) _bindings[4], (TextView) _bindings[1], (TextView) _bindings[3], (TextView) _bindings[5]);
        ((LinearLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is no view to update, so the pass just clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hour, 1);
        sViewsWithIds.put(R.id.hour_div, 2);
        sViewsWithIds.put(R.id.tv_minute, 3);
        sViewsWithIds.put(R.id.min_div, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
    }
}
