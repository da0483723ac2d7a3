/*
 * Fetches the attribution result from the API and re-requests it on a timer through a Handler
 * bound to the main looper. A request runs when that Handler receives MSG_DELAY_REQUEST, which
 * scheduleNextRequest or scheduleRetry post. A failed request calls scheduleRetry, which reposts
 * the message with a delay that grows each time until the retry limit is reached. Chat events with
 * the CommonAction type and the "attributionRefresh" action are passed to a MultiCallbackAdapter
 * built with index 9.
 */
package app.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.analytics.EventTracker;
import app.callback.MultiTaskCallback;
import app.chat.event.ChatEvent;
import app.chat.event.EventType;
import app.chat.ui.MultiCallbackAdapter;
import app.config.ConfigStore;
import app.xmpp.ChatCore;

import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.utility.UIHelper;

import io.reactivex.disposables.Disposable;

import async.AsyncExecutor;

import java.util.HashMap;

public final class AttributionManager implements Handler.Callback {
    /**
     * Stored as "next_request" to mean no further request should be scheduled.
     */
    public static final long FLAG_STOP = -1;
    private static final int MAX_RETRY_TIMES = 10;
    public static final int MSG_DELAY_REQUEST = 10087;
    private static final String SOURCE_ACTIVE = "active";
    public static final String SOURCE_ADJUST_ATTRIBUTION = "attribution";
    private static final String SOURCE_MESSAGE = "message";
    public Disposable attributionDisposable;
    public final Handler handler;
    /**
     * Delay of the next retry; it grows by 10 after each retry, giving 10, 20, 30 seconds and so
     * on.
     */
    public int retryDelaySeconds = 10;
    public int retryCount = 0;

    public AttributionManager() {
        // Passing this as the callback routes MSG_DELAY_REQUEST to handleMessage on the main
        // thread.
        Handler h = new Handler(Looper.getMainLooper(), this);
        this.handler = h;
        ChatCore.events().sourceOnMain()
                .filter(AttributionManager::isValidEvent)
                .filter(ChatEvent.filterType(EventType.CommonAction))
                .filter(AttributionManager::isAttributionRefresh)
                .subscribe(new MultiCallbackAdapter(this, 9), AttributionManager::ignoreError);
    }

    public static final boolean isValidEvent(ChatEvent event) {
        return event != null;
    }

    public static final boolean isAttributionRefresh(ChatEvent event) {
        return "attributionRefresh".equals(event.action);
    }

    public static final void ignoreError(Throwable e) {

    }

    /**
     * Times are in seconds. For example, a stored time of 1000 with now at 990 gives 10 s, posted
     * as 10000 ms. A missing (0) or past time gives 0, so the request fires at once.
     */
    public final void scheduleNextRequest() {
        long remaining;
        long now = System.currentTimeMillis() / 1000;
        long nextTime = ConfigStore.getInstance().prefs.getLong("next_request", 0L);
        if (nextTime == FLAG_STOP) {
            remaining = FLAG_STOP;
        } else {
            remaining = nextTime > now ? nextTime - now : 0L;
        }
        if (remaining == FLAG_STOP) {
            return;
        }
        Handler h = this.handler;
        if (h != null) {
            // Clears any pending request so that only one delayed request is queued at a time.
            h.removeMessages(MSG_DELAY_REQUEST);
            h.sendEmptyMessageDelayed(MSG_DELAY_REQUEST, remaining * 1000);
        }
    }

    public final void requestAttribution(String source) {
        // Disposes an earlier in-flight request so its result cannot arrive after the new one.
        Disposable disposable = this.attributionDisposable;
        if (disposable != null) {
            UIHelper.dispose(disposable);
        }
        ConfigStore store = ConfigStore.getInstance();
        String rawParams = store.getStringPref("adjust_attribution_params");
        // Success results go to this callback, together with the source and the raw params used
        // for the call.
        MultiTaskCallback cb = new MultiTaskCallback(this, source, rawParams, 4);
        this.attributionDisposable = AsyncExecutor.executeAsync(ApiProvider.INSTANCE.getAttributionResult(rawParams), cb,
                error -> {
                    scheduleRetry();
                    logAttributionResult(source, false, null, String.valueOf(error));
                });
    }

    /**
     * Retries wait 10, 20, up to 100 seconds while retryCount goes from 0 to 9. At count 10 it
     * clears every queued message and callback on the handler instead, which also drops a pending
     * scheduled request.
     */
    public final void scheduleRetry() {
        int count = this.retryCount;
        Handler h = this.handler;
        if (count >= MAX_RETRY_TIMES) {
            if (h != null) {
                h.removeCallbacksAndMessages(null);
            }
            return;
        }
        if (h != null) {
            h.removeMessages(MSG_DELAY_REQUEST);
            h.sendEmptyMessageDelayed(MSG_DELAY_REQUEST, this.retryDelaySeconds * 1000);
        }
        this.retryDelaySeconds += 10;
        this.retryCount++;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_DELAY_REQUEST) {
            String configParams = ConfigStore.getInstance().getStringPref("adjust_attribution_params");
            // The source is "attribution" when stored params exist and "active" otherwise.
            if (!TextUtils.isEmpty(configParams)) {
                requestAttribution(SOURCE_ADJUST_ATTRIBUTION);
            } else {
                requestAttribution(SOURCE_ACTIVE);
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * Response fields are added only when resp is non-null, and reason only when it is non-null;
     * source is always added. The "adgroup" key takes the response's adset value.
     */
    public static final void logAttributionResult(String source, boolean success, VCProto.GetAttributionResultResponse resp, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        if (resp != null) {
            params.put("media_source", resp.mediaSource);
            params.put("campaign", resp.campaign);
            params.put("adgroup", resp.adset);
            String fbInstanceId = ConfigStore.getInstance().prefs.getString("fb_app_instance_id", "");
            params.put("firebase_instance_id", fbInstanceId);
            params.put("coolDown", String.valueOf(resp.coolDown));
            params.put("status", String.valueOf(resp.status));
        }
        if (reason != null) {
            params.put("reason", reason);
        }
        params.put("source", source);
        EventTracker.logGetAttributionResult(success, params);
    }
}
