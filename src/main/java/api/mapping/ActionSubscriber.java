/*
 * An ObservableSource that completes each subscriber at once, emitting no items.
 */
package api.mapping;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ActionSubscriber implements ObservableSource {
    @Override
    public final void subscribe(Observer emitter) {
        emitter.onComplete();
    }
}
