/*
 * Hands a stored string and the ListenerSet listener, cast to ResultPayload, to ResultDispatcher's
 * text handlers.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StringResultCallback implements ListenerSet.Event {
    public final String text;
    public final ResultHost owner;
    public final int mode;

    public StringResultCallback(ResultHost owner, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        ResultPayload resultPayload = (ResultPayload) obj;
        // Mode 0 picks onTextEvent; every other mode picks onTextUpdate.
        switch (mode) {
            case 0:
                ResultDispatcher.onTextEvent(this.owner, this.text, resultPayload);
                break;
            default:
                ResultDispatcher.onTextUpdate(this.owner, this.text, resultPayload);
        }
    }
}
