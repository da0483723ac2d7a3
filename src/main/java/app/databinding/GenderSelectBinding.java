/*
 * Maps the views of an already inflated layout into numbered slots and hands five of the text
 * views to the RegisterGenderBinding base class. The public constructor runs bindViews on the root
 * first. The private constructor then casts the slots, clears the tag on slot 0, tags the root
 * with this binding and invalidates everything. Its dirty flag only cycles between values:
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class GenderSelectBinding extends RegisterGenderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, and these ids fill slots 1 to 8, which is why 9 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.index1, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.index2, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_hint, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.rg, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_male, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_female, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_next, 8);
    }

    /**
     * Starts at -1, so the binding counts as pending from construction. invalidateAll then sets it
     * to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public GenderSelectBinding(View root) {
        this(root, bindViews(root));
    }

    private GenderSelectBinding(View root, Object[] bindings) {
        // Slot order is not argument order. The base class receives index1, index2, title, tv_hint
        // and tv_next, taken from slots 2, 3, 1, 4 and 8.
        super(null, root, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[8]);
        RadioButton femaleRb = (RadioButton)bindings[7];
        RadioButton maleRb = (RadioButton)bindings[6];
        RadioGroup rgGroup = (RadioGroup)bindings[5];
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private static Object[] bindViews(View viewRoot) {
        return ViewDataBinding.mapBindings(null, viewRoot, 9, sIncludes, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
