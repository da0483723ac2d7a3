/*
 * Concrete binding over a LinearLayout root with a title TextView, which it gives to the
 * ItemSettingViewBinding parent, and an arrow image that it only casts. It has no expressions, so
 * executeBindings just clears dirtyFlags. The only variable it accepts is id 41, which must be a
 * Boolean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import net.garrimex.R;

public final class ItemTitleArrowBinding extends app.databinding.ItemSettingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the title and slot 2 the arrow; with the root at slot 0, the array below
        // has three entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.arrow, 2);
    }

    public ItemTitleArrowBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTitleArrowBinding(@NonNull View root, Object[] bindings) {
        super(null, root
        , (TextView) bindings[1]
        );
        // type-checks the view that has no field
        AppCompatImageView arrow = (AppCompatImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        // Records this binding as the root view's tag, after the line above cleared the layout's
        // own tag.
        setRootTag(root);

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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x2, a nonzero value, so a rebind stays pending until
                // executeBindings zeroes it.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is accepted only as a Boolean: a null value makes the unboxing throw
        // NullPointerException, and any other type throws ClassCastException.
        if (41 == variableId) {
            // the value is only unboxed, this binding does not keep it
            ((Boolean) variable).booleanValue();
        }
        else {
            // Any other id returns false, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }
}
