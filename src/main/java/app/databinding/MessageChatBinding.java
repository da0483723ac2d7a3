/*
 * Holds the views of a chat screen: header, footer, message list, gift and emoji panels, recorder,
 * tip texts and animation views. They are mapped by id into a 19-slot array and handed to the
 * superclass in the order of its parameters. No variables are bound, so after construction the
 * class only tracks whether a rebind is pending and clears that state when the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.MessageChatRecycleView;
import com.nordenor.chat.module.chat.footer.MessageChatFooter;
import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.nordenor.chat.module.chat.footer.sticker.EmojisView;
import com.nordenor.chat.module.chat.header.MessageChatHeader;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.recorder.RecorderView;

public final class MessageChatBinding extends FragmentMessageContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // the root, so 18 ids give the size of 19 below. One id comes from net.garrimex.R, and any
        // layout change must keep every id on its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_content, 1);
        sViewsWithIds.put(R.id.chat_gift, 2);
        sViewsWithIds.put(R.id.chat_sticker, 3);
        sViewsWithIds.put(R.id.emoji_view, 4);
        sViewsWithIds.put(R.id.shadow_gift, 5);
        sViewsWithIds.put(R.id.root_content, 6);
        sViewsWithIds.put(net.garrimex.R.id.content, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.cl_recorder_tip, 10);
        sViewsWithIds.put(R.id.tv_recorder_tip, 11);
        sViewsWithIds.put(R.id.chat_footer, 12);
        sViewsWithIds.put(R.id.tip_container, 13);
        sViewsWithIds.put(R.id.chat_header, 14);
        sViewsWithIds.put(R.id.record_view, 15);
        sViewsWithIds.put(R.id.tv_voice_record_tip, 16);
        sViewsWithIds.put(R.id.tv_translation_tip, 17);
        sViewsWithIds.put(R.id.webp_anim_view, 18);
    }

    public MessageChatBinding(View view) {
        // The size 19 must stay one more than the highest slot in the id table.
        this(view, mapBindings(null, view, 19, sIncludes, sViewsWithIds));
    }

    private MessageChatBinding(View view, Object[] bindings) {
        // A cast that does not match the view class at its slot makes construction throw
        // ClassCastException. Arguments follow the superclass parameter order, not the slot order:
        // slot 12 goes first, and slot 0, the root FrameLayout, goes tenth.
        super(null, view, ((MessageChatFooter) bindings[12]), ((MessageGiftsView) bindings[2]), ((MessageChatHeader) bindings[14]), ((FrameLayout) bindings[3]), ((FrameLayout) bindings[10]), ((EmojisView) bindings[4]), ((RecorderView) bindings[15]), ((MessageChatRecycleView) bindings[8]), ((FrameLayout) bindings[6]), ((FrameLayout) bindings[0]), ((View) bindings[5]), ((FrameLayout) bindings[13]), ((TextView) bindings[11]), ((TextView) bindings[17]), ((TextView) bindings[16]), ((AppearLottieAnimationView) bindings[9]), ((ImageView) bindings[18]));
        // All bits stay set until invalidateAll narrows the flags to 1, which the first
        // executeBindings then clears.
        this.mDirtyFlags = -1L;
        this.frameTwo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so a pass only resets the flags; hasPendingBindings then
            // returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int fieldChangeId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and the value is discarded.
        return true;
    }
}
