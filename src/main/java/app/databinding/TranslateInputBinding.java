/*
 * Concrete binding for an input footer with an edit field, a translate switch, a gift animation
 * and an action area. It maps seven ids plus the root into eight slots. Six of those views go to
 * the superclass constructor; the rest are only cast into locals. With no variables or observable
 * fields, its remaining state is one dirty bit that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public final class TranslateInputBinding extends VideoChatFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    // 静态初始化
    static {
        // There are no includes. The ids run from tv_translation_tip at slot 1 to gift at slot 7,
        // with the root ConstraintLayout at slot 0.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_translation_tip, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.input_default_space, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.translate_switch, 5);
        sViewsWithIds.put(R.id.cl_action, 6);
        sViewsWithIds.put(R.id.gift, 7);
    }

    public TranslateInputBinding(@NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private TranslateInputBinding(View root, Object[] bindings) {
        // The superclass receives slots 4, 7, 2, 0, 5 and 1, in that order; slot 0 is the root.
        super(null, root, ((EditTextWorkAround) bindings[4]), ((LottieAnimationView) bindings[7]), (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[1]);

        //  本地视图变量
        ConstraintLayout actionLayout = (ConstraintLayout) bindings[6];
        // These casts only check types. Slots 3 and 6 are not passed to the superclass and are
        // dropped after construction.
        EditTextWorkAround editText = (EditTextWorkAround) bindings[4];
        LottieAnimationView giftView = (LottieAnimationView) bindings[7];
        Space inputSpace = (Space) bindings[3];

        // Clears the tag on the superclass's rightPanel view before setRootTag ties root to this
        // binding.
        this.rightPanel.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object owner, int fieldChangeId) {
        // No observable fields are tracked.
        return false;
    }

    //  View Model 设置进来
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {


        // Accepts every id without storing anything.
        return true;
    }

    // - 填充绑定 views
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
