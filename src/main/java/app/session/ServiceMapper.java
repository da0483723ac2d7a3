package app.session;

import app.chat.event.ChatEvent;
import app.function.ValueMapper;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

/**
 * The type selects the mapping. Type 0 expects a String, 1 a ChatEvent, any other a
 * FreeUserInfoV2Response. The handler's return value is passed on as the mapped value.
 */
public final class ServiceMapper implements ValueMapper {
    public final int type;
    public final SessionManager manager;

    public ServiceMapper(SessionManager sessionManager, int i) {
        this.type = i;
        this.manager = sessionManager;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return SessionManager.refreshFreeCallDelayed(this.manager, (String) obj);
            case 1:
                return SessionManager.handleNetworkEvent(this.manager, (ChatEvent) obj);
            default:
                return SessionManager.applyFreeCallInfo(this.manager, (VCProto.FreeUserInfoV2Response) obj);
        }
    }
}
