package app.session;

import app.chat.event.ChatEvent;
import functions.MappingFunction;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

/**
 * The type selects the mapping; type 0 (the only one in use) expects a String. The handler's
 * return value is passed on as the mapped value.
 */
public final class ServiceMapper implements MappingFunction {
    public final int type;
    public final SessionManager manager;

    public ServiceMapper(SessionManager sessionManager, int i) {
        this.type = i;
        this.manager = sessionManager;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            default:
                return SessionManager.refreshFreeCallDelayed(this.manager, (String) obj);
        }
    }
}
