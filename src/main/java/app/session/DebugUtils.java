package app.session;

import com.nordenor.chat.model.UserProfile;

import io.reactivex.functions.Consumer;

/**
 * Keeps a loaded profile as the session's user profile: the same as ProfileResultHandler's kind 2, which the
 * session start hands its loaded profile to.
 */
public final class DebugUtils implements Consumer<Object> {
    public final SessionManager session;
    public final int kind;

    public DebugUtils(SessionManager session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        session.saveUserProfile((UserProfile) result);
    }
}
