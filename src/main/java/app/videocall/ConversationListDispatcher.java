/*
 * Consumer that feeds a live call fragment one of two results by kind. Kind 0 expects a List of
 * anchor info to show, and any other value expects a multi-online-status response. The cast
 * happens on delivery, so the source must emit the matching type.
 */
package app.videocall;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import java.util.List;

import functions.ResultConsumer;
public final class ConversationListDispatcher implements ResultConsumer {
    public final int kind;
    public final BaseLiveCallFragment owner;

    public ConversationListDispatcher(BaseLiveCallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseLiveCallFragment.showAnchorInfoList(this.owner, (List) obj);
                return;
            default:
                BaseLiveCallFragment.onMultiOnlineStatus(this.owner, (VCProto.GetMultiOnlineStatusResponse) obj);
                return;
        }
    }
}
