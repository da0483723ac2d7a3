/*
 * Binds a picture item whose slot 1 is an included profile-info layout; the image row and cover
 * views found by id are only type-checked, and the included binding is the only one passed to the
 * superclass. invalidateAll(), executeBindings() and hasPendingBindings() each pass on to that
 * included binding, so both rebind together. Variable 9 goes to a check helper, and a change of
 * field 0 sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class MorePictureItemLayoutBindingImpl extends MorePictureItemLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: the root, the include in slot 1 and the six ids in slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Within the root layout (slot 0), layout_profle_info becomes slot 1, which holds a
        // binding rather than a view.
        sIncludes.setIncludes(0, new String[]{"layout_profle_info"}, new int[]{1}, new int[]{R.layout.layout_profle_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_image, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.iv_right_one, 4);
        sViewsWithIds.put(R.id.iv_right_two, 5);
        sViewsWithIds.put(R.id.iv_right_three, 6);
        sViewsWithIds.put(R.id.cover_view, 7);
    }

    public long dirtyFlags = -1L;

    public MorePictureItemLayoutBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private MorePictureItemLayoutBindingImpl(View view, Object[] bindings) {
        // Only the included binding goes up; a slot with the wrong type throws ClassCastException
        // at its cast below.
        super(null, view, (LayoutProfileInfoBinding) bindings[1]);
        // Type checks only; these views are not kept.
        FrameLayout coverView = (FrameLayout) bindings[7];
        RoundedImageView leftImage = (RoundedImageView) bindings[3];
        RoundedImageView rightImageOne = (RoundedImageView) bindings[4];
        RoundedImageView rightImageThree = (RoundedImageView) bindings[6];
        RoundedImageView rightImageTwo = (RoundedImageView) bindings[5];
        LinearLayout imageLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the container of the include, so the include's rebinds go
        // through this parent.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the include's pending bindings once this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending also when only the included profile-info binding has work queued.
        if (includedLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) is the full-rebind mark; bit 0 is left for onFieldChange, so 4
            // becomes 5 after a field-0 change.
            dirtyFlags = 4L;
        }
        // Invalidating the include too makes the next executeBindings() redo its views as well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; the value goes to util.StringUtils.checkValue and is not stored.
        if (9 == variableId) {
            util.StringUtils.checkValue(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Casts before the field check, so an observable of any other type throws.
        LayoutProfileInfoBinding profileInfo = (LayoutProfileInfoBinding) observable;
        boolean changed;
        // Only field 0 counts; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }
}
