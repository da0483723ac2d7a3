/*
 * Binds the registration gender screen: a toolbar with a back icon and title, a description, male
 * and female rows that each have an icon and a label, and a next-step view. That makes twelve
 * slots in all, with the root at slot 0. The private constructor passes ten of them to the
 * superclass in its parameter order. No expressions are bound, so dirtyFlags only records that a
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class GenderSelectionBinding extends FragmentRegisterGenderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        // title is looked up through the fully qualified R class and the other ids through the
        // imported one.
        sViewsWithIds.put(net.garrimex.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.ll_male, 5);
        sViewsWithIds.put(R.id.iv_male, 6);
        sViewsWithIds.put(R.id.tv_male, 7);
        sViewsWithIds.put(R.id.ll_female, 8);
        sViewsWithIds.put(R.id.iv_female, 9);
        sViewsWithIds.put(R.id.tv_female, 10);
        sViewsWithIds.put(R.id.next_step, 11);
    }

    public GenderSelectionBinding(View root) {
        // Twelve slots, one past the highest index, 11.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private GenderSelectionBinding(View root, Object[] bindings) {
        // The order is the superclass's, not slot order: slot 8 comes first and the root, slot 0,
        // is fourth.
        super(null, root, (ConstraintLayout) bindings[8], (TextView) bindings[4], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (TextView) bindings[7],
                (TextView) bindings[11], (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (TextView) bindings[10]);
        ImageView ivFemale = (ImageView) bindings[9];
        ImageView ivMale = (ImageView) bindings[6];
        // rootLayout is a superclass field filled by the call above; its tag is cleared after
        // mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single pending bit, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

}
