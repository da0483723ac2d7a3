/*
 * Delivers the outcome of an emoji load to an IndexedConsumer through MaterialLoader: kind 0
 * passes a List of data, any other kind a Throwable.
 */
package app.calling;

import app.chat.IndexedConsumer;

import functions.ResultConsumer;

import java.util.List;

public final class EmojiResultConsumer implements ResultConsumer {
    public final int kind;
    public final IndexedConsumer presenter;

    public EmojiResultConsumer(IndexedConsumer presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                MaterialLoader.deliverEmojiData(this.presenter, (List) value);
                return;
            // Every non-zero kind lands here, so the value must be a Throwable or the cast fails.
            default: {
                MaterialLoader.deliverEmojiError(this.presenter, (Throwable) value);
                return;
            }
        }
    }
}
