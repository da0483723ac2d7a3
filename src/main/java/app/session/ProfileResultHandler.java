/*
 * Forwards results to SessionManager handlers chosen by type. Type 0 syncs account info from an
 * AccountServiceResponse, type 1 loads a VeegoInfoResponse, and any other value updates the user
 * profile. The incoming object is cast to match its type, so a mismatched object throws
 * ClassCastException.
 */
package app.session;

import functions.ResultConsumer;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;

public final class ProfileResultHandler implements ResultConsumer {
    public final int type;
    public final SessionManager manager;

    public ProfileResultHandler(SessionManager sessionManager, int i) {
        this.type = i;
        this.manager = sessionManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SessionManager.requestSyncAccountInfo(this.manager, (VCProto.AccountServiceResponse) obj);
                return;
            case 1:
                SessionManager.loadVeegoInfo(this.manager, (VeegoProto.VeegoInfoResponse) obj);
                return;
            default:
                SessionManager.updateUserProfile(this.manager, (UserProfile) obj);
                return;
        }
    }
}
