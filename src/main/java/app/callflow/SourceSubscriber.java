package app.callflow;

import app.chat.event.ChatEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SourceSubscriber implements ObservableOnSubscribe {
    public final int action;
    public final ChatEvent source;

    public SourceSubscriber(ChatEvent chatEvent, int action) {
        this.action = action;
        this.source = chatEvent;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Both branches cast the emitter to ObservableEmitter, so it must be of that type. Action 0 marks the
        // event read, and others emit its message key.
        switch (action) {
            case 0:
                MessageEventHandler.markReadAsync(this.source, (ObservableEmitter) emitter);
                break;
            default:
                MessageEventHandler.emitMessageKey(this.source, (ObservableEmitter) emitter);
                break;
        }
    }
}
