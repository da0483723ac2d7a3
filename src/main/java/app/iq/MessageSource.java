package app.iq;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

/**
 * Provides the message stream both as a subject and as a Observable.
 */
public interface MessageSource {
    PublishSubject source();
    Observable sourceOnMain();
}
