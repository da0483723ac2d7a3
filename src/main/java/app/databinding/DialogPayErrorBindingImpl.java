/*
 * Binds the payment-error dialog: a ConstraintLayout root with one image view and four text views,
 * and no binding variables. The constructor collects the views with mapBindings, gives them to the
 * base class in the order it expects, and asks for a first rebind through invalidateAll.
 * executeBindings clears the dirty flag that hasPendingBindings reads and does not touch any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class DialogPayErrorBindingImpl extends DialogPayErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_help, 5);
    }

    public long mDirtyFlags = -1L;
    public DialogPayErrorBindingImpl(@NonNull View view) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, 
            sIncludes, sViewsWithIds));
    }
    private DialogPayErrorBindingImpl(View view, Object[] bindings) {
        // The base class receives slot 4, tv_cancel, cast to ImageView, then slots 3, 2, 5 and 1.
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(null, view, 
             ((ImageView) bindings[4]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[5]), ((TextView) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true until the next executeBindings.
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
        // Returns true for any id and stores nothing.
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
