/*
 * Binds a received chat-invite item whose title shows the text of a MessageBase passed under
 * variable id 29. setVariable stores the message and sets bit 0x1, while invalidateAll sets bit
 * 0x2; both then request a rebind. executeBindings swaps the flags for zero under the lock. If
 * either bit was set, it reads getText() from the message and writes the result into title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.MessageBase;
import com.nordenor.chat.module.chat.content.adapter.TranslationStateView;

import net.garrimex.R;

public final class ChatItemReceiverChatInviteBindingImpl extends ChatItemReceiverChatInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.translate_status, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.btn_chat, 4);
    }
    /**
     * Starts with all bits set, so c() reports pending work before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public ChatItemReceiverChatInviteBindingImpl(View root) {
        // There are five slots: the root frame at 0, title at 1, and the mapped ids at 2 to 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatItemReceiverChatInviteBindingImpl(View root, Object[] bindings) {
        // Slot 1 (title) has no id entry. mapBindings finds it through its binding tag, which the
        // constructor clears next.
        super(null, root, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[1]);
        TranslationStateView translateStatus = (TranslationStateView) bindings[3];
        this.frame.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the refresh bit. Together with 0x1 from setVariable it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only id 29 is accepted. Any other id leaves handler unchanged and returns false.
            if (29 == variableId) {
                handler = (MessageBase) variable;
                // The OR keeps any refresh bit already pending, so one pass serves both.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(29);
                // Runs even for a null variable, so a null message still triggers a pass that
                // writes null text.
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock. A setVariable arriving during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String handlerText = null;
        MessageBase handler = this.handler;

        // Example: the constructor leaves 0x2 and setVariable(29, m) adds 0x1, so dirtyFlags is
        // 0x3 and the text is read and written once.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message, handlerText stays null and null is still passed to setText
                // below.
                if (handler != null) {
                    // read handler.getText()
                    handlerText = handler.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, handlerText);
        }
    }

}
