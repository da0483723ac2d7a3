/*
 * One callback class serves three RxJava and billing interfaces and carries two untyped payloads,
 * whose meaning depends on which interface calls in. As a product details listener it hands the
 * results to BillingHelper.runPurchase. As a completable source it stores a story answer. As a
 * type 8 consumer it records a page of friend jids on FriendsJidSyncManager.
 */
package app.session;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import api.mapping.AutoGreetManager;
import app.billing.BillingHelper;
import functions.ResultConsumer;
import app.config3.ConfigFetchCallback;
import app.friends.sync.FriendsJidSyncManager;
import app.instances.PaymentChannelManager;
import app.analytics3.FileCallback;
import app.model.StoryQuestionMessage;
import app.ixdanex.AssetTask;
import app.config5.FirebaseConfigSource;
import app.dialog2.ReportFragment;
import app.resource.Resource;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.nordenor.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.nordenor.chat.module.chat.header.MessageChatHeader;
import com.nordenor.chat.ui.widgets.BottomSelectDialog;
import com.nordenor.chat.ui.widgets.ViewCreatedListener;
import com.nordenor.chat.utility.BitmapCallback;
import com.nordenor.chat.utility.UIHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only accept branches on type. Every other callback ignores it and
 * casts first and second to fixed classes, so the constructor arguments must match the interface
 * the instance is handed to.
 */
public final class ContextCallback
        implements com.android.billingclient.api.ProductDetailsResponseListener, ResultConsumer,
        CompletableOnSubscribe {
    public final int type;
    public final Object first;
    public final Object second;

    public ContextCallback(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.ProductDetails> details) {
        // The details list is cast to ArrayList, so any other List implementation fails here.
        ContextWrapper contextWrapper = (ContextWrapper) this.second;
        // first must be the BillingHelper, and second the context the purchase runs in.
        BillingHelper.runPurchase((BillingHelper) this.first, contextWrapper, billingResult, (ArrayList) details);
    }

    @Override
    public void subscribe(CompletableEmitter completableEmitter) {
        // first must be the StoryQuestionMessage, and second the answer text.
        String answer = (String) this.second;
        // The outer emitter completes or fails when the completable from setAnswer does, so
        // subscribers wait for the save to finish.
        io.reactivex.CompletableEmitter emitter = completableEmitter;
        ((StoryQuestionMessage) this.first).setAnswer(answer).subscribe(emitter::onComplete, emitter::onError);
    }

    @Override
    public void accept(Object obj) {
        // Type 8 expects a GetFriendsJidListResponse; other types do nothing.
        switch (this.type) {
            case 8:
                VeegoProto.GetFriendsJidListResponse getFriendsJidListResponse = (VeegoProto.GetFriendsJidListResponse) obj;
                FriendsJidSyncManager friendsJidSyncManager = (FriendsJidSyncManager) this.first;
                // Throws NullPointerException at once if first is null.
                friendsJidSyncManager.getClass();
                // Friends are pushed to UIHelper only when the response status is not -1 and no
                // next page jid is pending. In that case the sync flag is also set to true.
                if (getFriendsJidListResponse.status != -1 && TextUtils.isEmpty(friendsJidSyncManager.nextPageJid)) {
                    friendsJidSyncManager.syncing.set(true);
                    // second must be an ArrayList of jid strings; it is copied into a String array
                    // of the same size.
                    ArrayList arrayList = (ArrayList) this.second;
                    UIHelper.setFriends((String[]) arrayList.toArray(new String[arrayList.size()]));
                    arrayList.size();
                }
                // Runs for every response, including status -1, and wraps the returned jids in a
                // success Resource.
                friendsJidSyncManager.setResult(Resource.success(Arrays.asList(getFriendsJidListResponse.jids)));
                return;
        }
    }
}
