/*
 * Serves a BaseCallFragment both as a result consumer and as a call's session-id change listener.
 * As a consumer, kind 0 treats the value as a load error and any other kind treats it as the
 * loaded User. A session-id change always starts a call with the new id.
 */
package app.videocall;

import co.weldania.core.dao.User;

import co.weldania.xmpp.webrtc.xmpp.Call;

import functions.ResultConsumer;
public final class CallSidListener implements ResultConsumer, Call.OnSidChangeListener {
    public final int kind;
    public final BaseCallFragment owner;

    public CallSidListener(BaseCallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseCallFragment.runLoadError(this.owner, (Throwable) obj);
                return;
            default:
                BaseCallFragment.runUserLoaded(this.owner, (User) obj);
                return;
        }
    }

    @Override
    public void onSidChanged(String oldSid, String str) {
        BaseCallFragment.runCallPhone(this.owner, str);
    }
}
