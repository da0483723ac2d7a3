/*
 * Maps sixteen view slots of one layout into the parent's fields and keeps two of those views in
 * step with a message model. setVariable stores the model and sets bit 0, and invalidateAll sets
 * bit 1. executeBindings reads and clears the bits under the object's lock, then rewrites both
 * views when either bit is set. The same lock guards mDirtyFlags in the setter, in
 * hasPendingBindings and in the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.MessageBase;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.TranslationStateView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binds a receiver chat row; the only bound value is messageModel.getSourceText(), written into two
 * text views.
 */
public final class ItemReceiverTextBinding extends ChatReceiverTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 have no entry here, so mapBindings fills them from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(net.garrimex.R.id.normal, 4);
        sViewsWithIds.put(net.garrimex.R.id.content, 5);
        sViewsWithIds.put(R.id.receiver_text, 6);
        sViewsWithIds.put(R.id.receiver_translate_divider, 7);
        sViewsWithIds.put(R.id.extended, 8);
        sViewsWithIds.put(net.garrimex.R.id.image, 9);
        sViewsWithIds.put(R.id.content_ex, 10);
        sViewsWithIds.put(R.id.receiver_title, 11);
        sViewsWithIds.put(R.id.receiver_text_ex, 12);
        sViewsWithIds.put(R.id.receiver_translate_divider_ex, 13);
        sViewsWithIds.put(R.id.translate_status, 14);
        sViewsWithIds.put(R.id.story_tip, 15);
    }

    public long mDirtyFlags = -1L;

    public ItemReceiverTextBinding(View root) {
        // Sixteen slots: slot 0 is the root, slots 1 and 2 come from tags, and slots 3 to 15 come
        // from the ids above.
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemReceiverTextBinding(View root, Object[] bindings) {
        // Each non-null slot is cast to the type shown, so a view of a different class at that
        // slot throws ClassCastException here.
        super(null, root, ((LinearLayout) bindings[5]),
                ((LinearLayout) bindings[10]), ((ConstraintLayout) bindings[8]), ((RoundedImageView) bindings[9]),
                ((LinearLayout) bindings[3]), ((ConstraintLayout) bindings[4]),
                ((TextView) bindings[6]), ((TextView) bindings[12]),
                ((TextView) bindings[11]), ((View) bindings[7]), ((View) bindings[13]),
                ((TextView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[15]),
                ((TranslationStateView) bindings[14]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.translateText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies inside the 0x3 mask, so the first pass writes both views even before any
            // model is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted. Any other id leaves the state unchanged and returns false, so
        // the caller can see it was ignored.
        if (29 == variableId) {
            this.messageModel = (MessageBase) variable;
            synchronized (this) {
                // OR keeps a pending bit 1 from invalidateAll instead of overwriting it.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(29);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setVariable during the pass sets
            // fresh bits and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageBase messageModel = this.messageModel;
        String messageModelSourceText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the text stays null, so both views are left with no text.
                if (messageModel != null) {
                    // read messageModel.getSourceText()
                    messageModelSourceText = messageModel.getSourceText();
                }
        }
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the views are written.
        // After setVariable(29, m) the flags are 1, and 1 & 3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateText, messageModelSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageModelSourceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageModel
        flag 1 (0x2L): null
    flag mapping end*/
}
