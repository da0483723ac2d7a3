package app.functions;

import co.weldania.core.dao.User;
import com.nordenor.chat.model.UserProfile;

import functions.MappingFunction;

/**
 * Runs target, then turns the chat-layer user it gives into the session's UserProfile (target first,
 * unlike ResultFunction). The kind is the case of the merged function that callers name; the session
 * start's kind 6 is the only one.
 */
public final class DispatchFunction implements MappingFunction<Object, Object> {
    public final MappingFunction target;
    public final int kind;

    public DispatchFunction(MappingFunction target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        Object result = target.apply(input);
        return UserProfile.convert((User) result);
    }
}
