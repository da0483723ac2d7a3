package friendlist;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo;
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusSource;

/**
 * A row of the friend list: the friend's card and the online status that the status poll fills in.
 */
public final class FriendItem implements OnlineStatusSource {
    public VCProto.VCard card;
    private OnlineStatusInfo onlineStatus;

    @Override
    public String getJid() {
        return card == null ? null : card.jid;
    }

    @Override
    public OnlineStatusInfo getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public void setOnlineStatus(OnlineStatusInfo onlineStatusInfo) {
        this.onlineStatus = onlineStatusInfo;
    }
}
