/*
 * Binds the create-account tip dialog: four text views under a frame root, none of them driven by
 * binding variables. The constructor maps the views, passes them on, and marks the binding dirty
 * through invalidateAll. executeBindings then only clears that mark.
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

import net.garrimex.R;

public final class DialogTipCreateAccountBindingImpl extends DialogTipCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.title comes from the imported R class and the other three ids from
        // com.nordenor.chat.R; each still gets its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.body, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.cancel, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.login, 4);
    }

    public long mDirtyFlags = -1L;
    public DialogTipCreateAccountBindingImpl(@NonNull View view) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, 
            sIncludes, sViewsWithIds));
    }
    private DialogTipCreateAccountBindingImpl(View view, Object[] bindings) {
        // The base class receives body, cancel, login and title, which are slots 2, 3, 4 and 1 in
        // that order.
        super(null, view, 
             ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[1]));
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, cleared by executeBindings.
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
        // Every id is accepted without being stored.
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
