package app.session;

import com.nordenor.chat.model.UserProfile;

import io.reactivex.functions.Consumer;

/**
 * The session start's result callback: keeps the loaded profile as the session's user profile. The kind
 * is the case of the merged callback that callers name; the session start's kind 2 is the only one.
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
