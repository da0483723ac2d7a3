/*
 * Binds the chat footer layout's views to the fields of ItemChatFooterBinding. A static id-to-slot
 * table drives mapBindings, which fills a 16-slot array from the root view, and the private
 * constructor hands chosen slots to the superclass in its parameter order. Binding state lives in
 * mDirtyFlags and is read and written under the instance lock: invalidateAll raises a flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. The layout declares no variables, so setVariable stores nothing.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatInputBinding extends ItemChatFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot index in the bindings array; slot 0 belongs to the root,
        // so the table starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.message_control, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.guideline, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.guideline_edit, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.voice, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.gift, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.fake_edit_bg, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.edit_text, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.translate_switch, 8);
        sViewsWithIds.put(com.nordenor.chat.R.id.cl_action, 9);
        sViewsWithIds.put(com.nordenor.chat.R.id.send, 10);
        sViewsWithIds.put(com.nordenor.chat.R.id.cl_add_friend, 11);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_add_friend, 12);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_add_chat, 13);
        sViewsWithIds.put(com.nordenor.chat.R.id.click_to_friend, 14);
        sViewsWithIds.put(com.nordenor.chat.R.id.lottie, 15);
    }

    public ChatInputBinding(@NonNull android.view.View root) {
        // The slot count, 16, is the largest index in sViewsWithIds (15) plus one; adding an id at
        // slot 16 would need the count raised to 17.
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }
    private ChatInputBinding(android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view type at that slot; the first null is the binding component.
        super(null, root
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[11])
            , ((android.view.View) bindings[14])
            , ((com.nordenor.chat.ui.widgets.EditTextWorkAround) bindings[7])
            , ((android.view.View) bindings[6])
            , ((com.airbnb.lottie.LottieAnimationView) bindings[5])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
            , ((android.widget.ImageView) bindings[10])
            , ((android.widget.ImageView) bindings[8])
            , ((android.widget.TextView) bindings[13])
            , ((android.widget.ImageView) bindings[4])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // setRootTag records this binding on the root view, and invalidateAll then marks it dirty
        // so the first rebind has work to do.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ones this layout does not use; the value is
        // discarded.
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
            // Only the flags are reset; the layout has no bound expressions, so no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
