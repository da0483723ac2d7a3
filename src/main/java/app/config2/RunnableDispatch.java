package app.config2;

import com.nordenor.chat.module.splash.SplashActivity;

import app.dialog2.MainInfoObserver;
import app.report.CompletionObserver;

/**
 * A Runnable that passes the payload to one fixed method, chosen by the token. (Two merged cases of
 * library internals that nothing posts, a pending work task and a carousel refresh, are left out.)
 */
public final class RunnableDispatch implements Runnable {
    public final Object payload;
    public final int packageToken;

    public RunnableDispatch(Object payload, int packageToken) {
        this.packageToken = packageToken;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The payload is cast only here, so a payload of the wrong type for its token fails with
        // ClassCastException on run, not on construction. Unlisted tokens go to the last branch.
        switch (this.packageToken) {
            case 0:
                ((RemoteConfigManager) this.payload).initCacheConfig();
                return;
            case 1:
                CompletionObserver.handleComplete((CompletionObserver) this.payload);
                return;
            case 2:
                ((SplashActivity) this.payload).resolveLaunchRoute();
                return;
            default:
                MainInfoObserver.unregister((MainInfoObserver) this.payload);
                return;
        }
    }
}
