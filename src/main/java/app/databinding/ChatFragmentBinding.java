/*
 * Binds the chat screen layout for a superclass that declares no data variables here. mapBindings
 * fills a six-slot array from the root and the five ids in the static block. The private
 * constructor casts the slots and passes five views to the superclass, then requests one pass of
 * the dirty-flag cycle. That pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.MessageChatRecycleView;
import com.nordenor.chat.module.chat.header.MessageChatHeader;

/**
 * Chat screen layout. The root FrameLayout at slot 0 is exposed as anchorContainer, and the five other
 * views come from the id map.
 */
public final class ChatFragmentBinding extends FragmentMessageAnchorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.chat_header, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.webp_anim_view, 5);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ChatFragmentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatFragmentBinding(View root, Object[] bindings) {
        // Slots 3, 4, 0, 2 and 5 go up in the superclass's order: header, recycler, root
        // FrameLayout, Space and ImageView.
        super(null, root, (MessageChatHeader) bindings[3], (MessageChatRecycleView) bindings[4], (FrameLayout) bindings[0], (Space) bindings[2], (ImageView) bindings[5]);
        LinearLayout rootContent = (LinearLayout) bindings[1];
        // anchorContainer is the root view, so this clears the tag that mapBindings has already
        // read.
        this.anchorContainer.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only flag here, so it is assigned rather than ORed in.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

}
