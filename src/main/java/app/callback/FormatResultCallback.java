/*
 * Passes an ExoPlayer Format and a FormatRecord, together with the owner and the ResultPayload
 * listener from ListenerSet, to ResultDispatcher.
 */
package app.callback;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ListenerSet;

import db.FormatRecord;

public final class FormatResultCallback implements ListenerSet.Event {
    public final Format format;
    public final FormatRecord store;
    public final ResultHost owner;
    public final int mode;

    public FormatResultCallback(ResultHost owner, Format format, FormatRecord store, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.format = format;
        this.store = store;
    }

    @Override
    public final void invoke(Object obj) {
        // Only mode 0 reaches onFormatEvent; 1 and every other value, negative ones included,
        // reach onFormatUpdate.
        switch (mode) {
            case 0:
                ResultDispatcher.onFormatEvent(owner, format, store, (ResultPayload) obj);
                break;
            default:
                ResultDispatcher.onFormatUpdate(owner, format, store, (ResultPayload) obj);
                break;
        }
    }
}
