package app.functions;

import app.xmpp.ChatCore;

import functions.MappingFunction;

/**
 * Maps a jid to its chat-layer user, with the profile read from the server. The kind is the case of
 * the merged mapper that callers name; the session start's kind 5 is the only one.
 */
public final class JidMapper implements MappingFunction<String, Object> {
    public final int kind;

    public JidMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(String jid) {
        try {
            return ChatCore.core().loadUserFromServer(jid);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
