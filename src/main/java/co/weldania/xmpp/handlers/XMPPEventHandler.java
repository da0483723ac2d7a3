package co.weldania.xmpp.handlers;

import app.chat.event.ChatEvent;
import app.iq.MessageSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The chat layer's event stream (ChatCore.events()): what is posted to source() reaches every subscriber,
 * on the main thread through sourceOnMain().
 */
public class XMPPEventHandler implements MessageSource {
    private final PublishSubject<ChatEvent> events = PublishSubject.create();

    @Override
    public PublishSubject<ChatEvent> source() {
        return events;
    }

    @Override
    public Observable<ChatEvent> sourceOnMain() {
        return events.observeOn(AndroidSchedulers.mainThread());
    }
}
