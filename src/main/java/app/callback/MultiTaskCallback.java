/*
 * Packs three untyped slots and a mode so one class can serve as a billing product-details
 * listener, an RxJava Completable source and a ResultConsumer. Each method casts the slots to the
 * types its caller stored. accept() acts on mode 1, sending a message notification, and on mode 4,
 * applying an attribution response; any other mode does nothing there. onProductDetailsResponse()
 * forwards to BillingHelper.runSubscribe, and subscribe() writes a byte array to a response-cache
 * file.
 */
package app.callback;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.EventTracker;
import app.attribution.AttributionManager;
import app.billing.BillingHelper;
import app.binding.BindingViewHolder;
import app.config.ConfigStore;
import functions.ResultConsumer;
import logging.Logger;
import app.message.MessageModel;
import app.session.SessionManager;

import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.notify.NotificationHelper;
import com.nordenor.chat.module.notify.NotifyActionType;
import com.nordenor.chat.utility.ResponseCache;
import com.google.android.gms.tasks.Task;

import app.model.CardItemInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MultiTaskCallback implements com.android.billingclient.api.ProductDetailsResponseListener, io.reactivex.CompletableOnSubscribe, ResultConsumer {
    /**
     * What this slot holds depends on use: the message text in mode 1, a string tested for
     * emptiness in mode 4, a ContextWrapper for billing, or the bytes to cache in subscribe().
     */
    public final Object third;
    public final Object second;
    public final Object first;
    // Selects which behaviour accept() runs
    public final int mode;

    /**
     * Always sets mode 1 and puts the notification helper, the sender profile and the message text
     * into the three slots.
     */
    public MultiTaskCallback(NotificationHelper notificationHelper, UserProfile userProfile, MessageModel messageModel, String content) {
        this.mode = 1;
        this.first = notificationHelper;
        this.second = userProfile;
        this.third = content;
    }

    @Override
    public void accept(Object object) {
        switch (mode) {
            case 1:
                Boolean shouldNotify = (Boolean) object;
                NotificationHelper notificationHelper = (NotificationHelper) this.first;
                // Notifies only when the consumed Boolean is true; false leaves the message
                // silent.
                if (shouldNotify) {
                    UserProfile userProfile = (UserProfile) second;
                    String jId = userProfile.getJId();
                    HashMap map = NotificationHelper.buildNotifyParams(userProfile.getName(), NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString(), (String) third);
                    // Adds the sender's JID as notify_caller on top of the params built from the
                    // name, the action type and the text.
                    map.put("notify_caller", jId);
                    notificationHelper.notifyWithCaller(map);
                }
                break;
            case 4:
                VCProto.GetAttributionResultResponse getAttributionResultResponse = (VCProto.GetAttributionResultResponse) object;
                AttributionManager attributionManager = (AttributionManager) this.first;
                String source = (String) this.second;
                // A null response or a status of 0 or below counts as failure. A retry is
                // scheduled, and the logged reason is either "response is null" or the status as
                // text, for example "-2".
                if (getAttributionResultResponse == null || getAttributionResultResponse.status <= 0) {
                    attributionManager.scheduleRetry();
                    AttributionManager.logAttributionResult(source, false, getAttributionResultResponse, getAttributionResultResponse == null ? "response is null" : String.valueOf(getAttributionResultResponse.status));
                    break;
                } else {
                    ConfigStore.getInstance().saveBoolean("first_open", false);

                    // Clears the stored adjust_attribution_params only when third holds non-empty
                    // text.
                    if (!TextUtils.isEmpty((String) third)) {
                        ConfigStore.getInstance().saveString("adjust_attribution_params", "");
                    }
                    // After a success the retry fields go back to their starting values, 10 and 0.
                    attributionManager.retryDelaySeconds = 10;
                    attributionManager.retryCount = 0;
                    String mediaSource = getAttributionResultResponse.mediaSource;
                    String campaign = getAttributionResultResponse.campaign;
                    String adset = getAttributionResultResponse.adset;
                    ConfigStore.getInstance().saveString("ad_channel_net_work", mediaSource);
                    ConfigStore.getInstance().saveString("ad_channel_campaign", campaign);
                    ConfigStore.getInstance().saveString("ad_channel_ad_group", adset);
                    AttributionManager.logAttributionResult(source, true, getAttributionResultResponse, null);

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("media_source", mediaSource);
                    hashMap.put("campaign", campaign);
                    hashMap.put("adgroup", adset);
                    // The instance id comes from the stored prefs and is empty when none was
                    // saved.
                    hashMap.put("firebase_instance_id", ConfigStore.getInstance().prefs.getString("fb_app_instance_id", ""));
                    EventTracker.onUserAttributionChanged(hashMap);
                    long nextRequest = getAttributionResultResponse.coolDown;
                    // A cool-down of -1 stops any further attribution requests
                    if (-1L == nextRequest) {
                        ConfigStore.getInstance().saveLong(-1L, "next_request");

                        // Skips the clear when the handler was never created; otherwise pending
                        // messages are dropped so no scheduled request fires.
                        if (attributionManager.handler != null) {
                            attributionManager.handler.removeCallbacksAndMessages(null);
                        }
                    } else {
                        // next_request is stored in epoch seconds: at 1000 s with a coolDown of 60
                        // it becomes 1060.
                        long currentTimeSecond = System.currentTimeMillis() / 1000L;
                        ConfigStore.getInstance().saveLong(nextRequest + currentTimeSecond, "next_request");
                        attributionManager.scheduleNextRequest();
                    }

                    // Refreshes main info and free call only for a signed-in account with a
                    // non-empty jid.
                    if (SessionManager.get().getAccountInfo() != null && !TextUtils.isEmpty(SessionManager.get().getAccountInfo().jid)) {
                        SessionManager.get().fetchMainInfo(null);
                        SessionManager.get().fetchFreeCall();
                    }
                }
                break;
        }
    }

    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.BillingResult result, List<com.android.billingclient.api.ProductDetails> details) {
        // first must be an ArrayList, second the BillingHelper and third a ContextWrapper; the
        // details list is also cast to ArrayList.
        BillingHelper.runSubscribe((ArrayList) first, (BillingHelper) second, (ContextWrapper) third, result, (ArrayList) details);
    }

    public MultiTaskCallback(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        byte[] data = (byte[]) third;
        String key = (String) second;
        final ResponseCache responseCache = (ResponseCache) first;
        // The file name is the md5 of the key inside cacheDir, so writing the same key again
        // overwrites the earlier bytes.
        File file = new File(responseCache.cacheDir, ResponseCache.md5(key));

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ResponseCache.close(fileOutputStream);
        }
        // Completes in every case, so subscribers cannot tell a failed write from a successful
        // one.
        emitter.onComplete();
    }

}
