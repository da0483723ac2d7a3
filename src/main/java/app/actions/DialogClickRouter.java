/*
 * Routes a view click to one of three handlers chosen by kind. It carries three untyped objects,
 * and each case casts them to the types it expects. Kind 0 moves a ReportAdapter's selection, kind
 * 1 opens a report dialog through VideoPhotoActivity, and kind 4 forwards to PlanMsgRenderer. Any
 * other kind ignores the click.
 */
package app.actions;

import android.view.View;

import app.binding.BindingViewHolder;

import app.message.MessageModel;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.mine.VideoPhotoActivity;

import app.chat.message.PlanMsgItem;
import app.chat.message.PlanMsgRenderer;

public final class DialogClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public DialogClickRouter(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Move the selection mark to the clicked report reason
                ReportAdapter adapter = (ReportAdapter) this.owner;
                // The old row is refreshed first so it redraws without the mark; a negative value
                // means nothing was selected and is skipped. For example, moving from row 0 to row
                // 3 notifies row 0, then row 3.
                int previousPosition = adapter.selectedPosition;
                if (previousPosition >= 0) {
                    adapter.getAdapter().notifyItemChanged(previousPosition);
                }
                adapter.selectedPosition = ((BindingViewHolder) this.argument).getAdapterPosition();
                adapter.getAdapter().notifyItemChanged(adapter.selectedPosition);
                adapter.itemClickListener.onItemClick((VCProto.ReportInfo) this.extra);
                return;
            }
            case 1:
                VideoPhotoActivity.showReportDialog((String) this.owner, (String) this.argument, (VideoPhotoActivity) this.extra, view);
                return;
            case 4:
                PlanMsgRenderer.onPlanClick((VCProto.PlanMsgConfig)this.owner, (PlanMsgItem)this.extra, (BindingViewHolder)this.argument, view);
                return;
        }
    }

    /**
     * Stores the message in extra and the holder in argument, the same slots the other constructor
     * fills from its third and second parameters.
     */
    public DialogClickRouter(Object owner, MessageModel message, BindingViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = message;
        this.argument = holder;
    }
}
