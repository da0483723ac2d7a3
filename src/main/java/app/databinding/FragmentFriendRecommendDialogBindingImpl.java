/*
 * Binds the friend recommendation dialog: a ConstraintLayout root with an action container, a
 * background view, a close icon, a RecyclerView, a title and a shadow image. setVariable
 * recognizes only variable id 35, a click listener, and returns false for any other id. Nothing it
 * receives sets a dirty bit, so only invalidateAll marks this binding dirty, and executeBindings
 * just clears the flags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class FragmentFriendRecommendDialogBindingImpl extends FragmentFriendRecommendDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 1);
        // The title id comes from net.garrimex.R, while the other ids come from the imported R.
        sViewsWithIds.put(net.garrimex.R.id.title, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.close, 6);
    }

    public long mDirtyFlags = -1L;
    public FragmentFriendRecommendDialogBindingImpl(@NonNull View view) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, 
            sIncludes, sViewsWithIds));
    }
    private FragmentFriendRecommendDialogBindingImpl(View view, Object[] bindings) {
        // Base class order: action (4), bg (5), close (6), recycle_view (3), title (2), top_shadow
        // (1). The casts must match the layout's view types.
        super(null, view, 
             ((ConstraintLayout) bindings[4]), ((View) bindings[5]), ((ImageView) bindings[6]), ((RecyclerView) bindings[3]), ((TextView) bindings[2]), ((ImageView) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll sets 0x2, and executeBindings clears whatever bits are set.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // A value that is not a View.OnClickListener throws ClassCastException in the cast; null
        // passes it.
        if (35 == variableId) {
            // the listener is accepted but not bound to any view
            View.OnClickListener close = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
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
