/*
 * Binds an input bar layout with an edit field, parent container, send button and touch overlay to
 * VideoChatFooterOpenBinding. mapBindings fills seven slots from the root, and the private
 * constructor passes five of them to the superclass, including the root itself at slot 0 as a
 * container field. After the root's tag is cleared and the binding is recorded on it,
 * invalidateAll starts the first rebind cycle; executeBindings only resets mDirtyFlags under the
 * lock, since the layout binds no expressions.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputBarBinding extends VideoChatFooterOpenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.v_touch, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.parent, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.input_default_space, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.edit_text, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.cl_action, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.send, 6);
    }

    public InputBarBinding(@NonNull android.view.View root) {
        // Seven slots: the root plus six ids; the largest mapped index, 6, sets the length.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }
    private InputBarBinding(android.view.View root, java.lang.Object[] bindings) {
        // Slot 0, the root, is passed as openLayout, and its tag is cleared below through that
        // field.
        super(null, root
            , ((com.nordenor.chat.ui.widgets.EditTextWorkAround) bindings[4])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , ((android.widget.ImageView) bindings[6])
            , ((android.view.View) bindings[1])
            );
        this.openLayout.setTag(null);

        setRootTag(root);
        // Called last so the requested rebind runs only after every field and tag is in place.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit remains set; after executeBindings it is
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
