/*
 * Reacts to main-info responses for a RatingManager. Each non-null response makes it re-check the
 * plan at once, then posts a follow-up RunnableDispatch to the main thread. It stays registered
 * with the session manager until the static unregister is called.
 */
package app.dialog2;

import android.os.Handler;
import android.os.Looper;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.config2.RunnableDispatch;
import app.session.MainInfoListener;
import app.session.SessionUtils;

public final class MainInfoObserver implements MainInfoListener {

    public final RatingManager presenter;

    public MainInfoObserver(RatingManager presenter) {
        this.presenter = presenter;
    }

    public static void unregister(MainInfoObserver observer) {
        unregisterMainInfoListener(observer);
    }

    private static final void unregisterMainInfoListener(MainInfoObserver observer) {
        SessionUtils.getSessionManager().removeMainInfoListener(observer);
    }

    @Override
    public final void onMainInfo(VCProto.MainInfoResponse info) {
        if (info == null) {
            return;
        }
        presenter.checkPlan();
        Handler handler = new Handler(Looper.getMainLooper());
        // A new main-looper Handler is made per call; the posted task runs after onMainInfo
        // returns, even when called on the main thread.
        handler.post(new RunnableDispatch(this, 5));
    }
}
