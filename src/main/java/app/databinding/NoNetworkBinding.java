/*
 * Concrete binding over a ConstraintLayout root with a description TextView and a
 * no_network_retry_view TextView, given to the NoNetworkViewBinding parent along with a null last
 * argument. The image view is only cast. Construction maps four slots, tags the root with this
 * binding and invalidates. Execution has nothing to bind beyond resetting dirtyFlags.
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

public final class NoNetworkBinding extends app.databinding.NoNetworkViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.no_network_retry_view, 3);
    }

    public NoNetworkBinding(@NonNull View root) {
        // Four slots: root at 0, image_view at 1, description at 2 and no_network_retry_view
        // at 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private NoNetworkBinding(@NonNull View root, Object[] bindings) {
        // The parent takes the root first and no component: slots 2 and 3 go in as TextViews, slot
        // 0 as the ConstraintLayout, and the last argument is null.
        super(root
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , null
        );
        // type-checks the view that has no field
        ImageView imageView = (ImageView) bindings[1];
        // root is slot 0, so the root's plain tag is cleared before setRootTag stores this
        // binding.
        this.root.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        // Returns false for every field, because this binding watches no observables.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
