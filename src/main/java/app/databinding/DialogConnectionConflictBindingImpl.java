/*
 * Binds the connection-conflict dialog layout: a root frame with two text views, a divider and an
 * action text view, and no variables. Construction maps the views, passes them to the base class,
 * and marks the binding dirty through invalidateAll. executeBindings only resets the flag, because
 * nothing is computed.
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

public final class DialogConnectionConflictBindingImpl extends DialogConnectionConflictBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.hor_divide, 3);
        sViewsWithIds.put(R.id.tvRecharge, 4);
    }

    public long mDirtyFlags = -1L;
    public DialogConnectionConflictBindingImpl(@NonNull View view) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, 
            sIncludes, sViewsWithIds));
    }
    private DialogConnectionConflictBindingImpl(View view, Object[] bindings) {
        // This super call takes the root first, with no component argument before it, and passes
        // null in the last position after the four views: divider, tv_desc, tvRecharge and
        // tv_title.
        super(view, 
             ((View) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[1]), null);
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and hasPendingBindings stays true until executeBindings
            // runs.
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
        // Any id is reported as handled, and no value is kept.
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
