/*
 * Shares one click listener class among several screens. Each instance carries a
 * BottomSelectDialog and a kind, and every click passes both the dialog and the clicked view to a
 * static handler on the story, message or chat header classes, so the handlers can act on the
 * dialog that owns the clicked view.
 */
package app.story.my;

import android.view.View;

import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;
import com.nordenor.chat.module.chat.header.MessageChatHeader;
import com.nordenor.chat.module.story.StoryFlowFragment;
import com.nordenor.chat.module.story.my.MyStoryFragment;
import com.nordenor.chat.ui.widgets.BottomSelectDialog;

/**
 * Forwards a click together with the stored dialog to a static handler chosen by {@code kind}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final BottomSelectDialog holder;

    public ViewClickDispatcher(BottomSelectDialog holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 5 each have their own handler; 6 and any other value, negatives included,
        // fall to StoryFlowFragment.dispatchPreviewEdit. For example kind 3 calls
        // MiAbsMessageFragment.dispatchNavigateSearch.
        switch (kind) {
            case 0:
                MyStoryFragment.dispatchStoryItemClick(holder, v);
                return;
            case 1:
                MiAbsMessageFragment.dispatchGalleryResult(holder, v);
                return;
            case 2:
                MiAbsMessageFragment.dispatchStickerTab(holder, v);
                return;
            case 3:
                MiAbsMessageFragment.dispatchNavigateSearch(holder, v);
                return;
            case 4:
                MiAbsMessageFragment.dispatchOptionsTrigger(holder, v);
                return;
            case 5:
                MessageChatHeader.dispatchSendMoneyClick(holder, v);
                return;
            default:
                StoryFlowFragment.dispatchPreviewEdit(holder, v);
                return;
        }
    }
}
