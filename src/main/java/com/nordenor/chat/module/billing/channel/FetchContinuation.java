/*
 * Carries five untyped values and reads them in one of two ways, depending on which interface
 * method is called. As a custom tab callback, the slots hold a Bundle, SkuItem, order response,
 * BrowserChannel and BillingChannelHolder, which are forwarded with the activity and URI to
 * BrowserChannel.onChromeTabCallback. As a Tasks continuation, they hold a remote config handler,
 * an installation ID task, a token task, a Date and a HashMap. An instance built for one role
 * throws ClassCastException when used through the other.
 */
package com.nordenor.chat.module.billing.channel;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.model.SkuItem;
import com.nordenor.chat.utility.customtabs.CustomTabCallback;
import com.nordenor.chat.module.notify.CallbackDispatcher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import remoteconfig.ConfigClientException;
import remoteconfig.ConfigException;

import java.util.Date;
import java.util.HashMap;

public final class FetchContinuation implements CustomTabCallback, Continuation {
    public final Object source;
    public final Object sku;
    public final Object response;
    public final Object fetchTime;
    public final Object attributes;

    public FetchContinuation(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.source = obj;
        this.sku = obj2;
        this.response = obj3;
        this.fetchTime = obj4;
        this.attributes = obj5;
    }

    @Override // com.nordenor.chat.utility.customtabs.CustomTabCallback
    public void onCustomTabOpened(Activity activity, Uri uri) {
        Bundle bundle = (Bundle) this.source;
        SkuItem skuItem = (SkuItem) this.sku;
        VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) this.response;
        BillingChannelHolder billingChannelHolder = (BillingChannelHolder) this.attributes;
        // In this role fetchTime holds the BrowserChannel. It is passed ahead of
        // billingChannelHolder to match onChromeTabCallback's parameter order.
        BrowserChannel.onChromeTabCallback(bundle, skuItem, paymentOrderResponse, (BrowserChannel) this.fetchTime, billingChannelHolder, activity, uri);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Task result;
        Date date = (Date) this.fetchTime;
        HashMap map = (HashMap) this.attributes;
        com.google.firebase.remoteconfig.internal.j_2 handler = (com.google.firebase.remoteconfig.internal.j_2) this.source;
        Task idTask = (Task) this.sku;
        Task tokenTask = (Task) this.response;
        // The ID task is checked first, so if both tasks failed, only the ID task's exception is
        // reported as the cause.
        if (!idTask.isSuccessful()) {
            result = Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            result = Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            String id = (String) idTask.getResult();
            String token = ((com.google.firebase.installations.b_2) ((com.google.firebase.installations.InstallationTokenResult) tokenTask.getResult())).a;
            try {
                com.google.firebase.remoteconfig.internal.h_2 fetchResponse = handler.b(id, token, date, map);
                // A nonzero a field returns the response unchanged. Zero leads into the three-step
                // chain below, which ends by passing fetchResponse through a CallbackDispatcher on
                // handler.c.
                if (fetchResponse.a != 0) {
                    result = Tasks.forResult(fetchResponse);
                } else {
                    com.google.firebase.remoteconfig.internal.e_2 cache = handler.f;
                    com.google.firebase.remoteconfig.internal.g_2 container = fetchResponse.b;
                    // Each onSuccessTask step runs only if the previous step succeeded. A failure
                    // in either of the first two steps therefore skips the last one, and the
                    // returned task fails.
                    result = Tasks.call(cache.a, new com.airbnb.lottie.e_2(8, cache, container)).onSuccessTask(cache.a, new androidx.fragment.app.ImageDetectOnSubscribe(21, cache, container)).onSuccessTask(handler.c, new CallbackDispatcher(fetchResponse, 24));
                }
            } catch (ConfigException e) {
                // A ConfigException from handler.b becomes the returned task's failure, so callers
                // see it through the task chain and not as a thrown exception.
                result = Tasks.forException(e);
            }
        }
        return result;
    }
}
