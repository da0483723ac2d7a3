package api.mapping;

import io.reactivex.w_2;
import io.reactivex.x_2;

public final class ActionSubscriber implements w_2 {
    @Override
    public final void b(x_2 emitter) {
        AutoGreetManager.completeEmitter(emitter);
    }
}
