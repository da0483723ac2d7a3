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
import app.keyboard.KeyboardHeightTracker;
import app.keyboard.KeyboardListener;
import app.analytics3.FileCallback;
import app.model.StoryQuestionMessage;
import app.ixdanex.AssetLoader;
import app.ixdanex.AssetRequest;
import app.ixdanex.AssetTask;
import app.remote.RemoteConfigStore;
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
 * Only the Observable subscribe and accept branch on type. Every other callback ignores it and
 * casts first and second to fixed classes, so the constructor arguments must match the interface
 * the instance is handed to.
 */
public final class ContextCallback
        implements com.android.billingclient.api.ProductDetailsResponseListener, ResultConsumer, OnApplyWindowInsetsListener, ObservableOnSubscribe, ViewCreatedListener, PurchasesUpdatedListener,
        androidx.concurrent.futures.k_2, CompletableOnSubscribe, FileCallback, OnCompleteListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ContextCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.ProductDetails> details) {
        c(billingResult, details);
    }

    public void c(com.android.billingclient.api.BillingResult billingResult, List purchases) {
        // The purchase list is cast to ArrayList, so any other List implementation fails here.
        ContextWrapper contextWrapper = (ContextWrapper) this.second;
        BillingHelper.runPurchase((BillingHelper) this.first, contextWrapper, billingResult, (ArrayList) purchases);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // Type 3 runs the auto-greet check with second as a String. Every other type decodes
        // second through the config source.
        switch (this.type) {
            case 3:
                AutoGreetManager.checkNoPriorMessages((AutoGreetManager) this.first, (String) this.second, (io.reactivex.ObservableEmitter) observableEmitter);
                return;
            default:
                FirebaseConfigSource.decodeString((RemoteConfigStore) this.first, (String) this.second, (io.reactivex.ObservableEmitter) observableEmitter);
                return;
        }
    }

    @Override
    public void onFileReady(File file) {
        AssetLoader.onFileLoaded((AssetTask) this.first, (AssetRequest) this.second, file);
    }

    @Override
    public void subscribe(CompletableEmitter completableEmitter) {
        // second must hold the answer String.
        String str = (String) this.second;
        io.reactivex.CompletableEmitter emitter = (io.reactivex.CompletableEmitter) completableEmitter;
        StoryQuestionMessage.subscribeSetAnswer((StoryQuestionMessage) this.first, str, emitter);
    }

    @Override
    public void onViewCreated(BottomSelectDialog bottomSelectDialog) {
        MessageChatHeader.showMoreOptions((MiVideoChatActivity) this.first, (MessageChatHeader) this.second, bottomSelectDialog);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        KeyboardHeightTracker tracker = (KeyboardHeightTracker) this.first;
        // getClass() only makes a null tracker throw before any field is written.
        tracker.getClass();
        int ime = WindowInsetsCompat.Type.ime();
        // The height is the bottom IME inset, 0 while the keyboard is hidden, so visibility is
        // height > 0. The tracker is updated before the optional listener is called.
        int i = windowInsetsCompat.getInsets(ime).bottom;
        tracker.keyboardHeight = i;
        KeyboardListener listener = (KeyboardListener) this.second;
        if (listener != null) {
            listener.onKeyboardChanged(i, i > 0);
        }
        // The insets are returned unchanged, so later listeners still see them.
        return windowInsetsCompat;
    }

    @Override
    public void accept(Object obj) {
        // Types 9, 11 and the default treat the value as a Throwable. Types 0 and 8 expect a
        // MainInfoResponse and a GetFriendsJidListResponse.
        switch (this.type) {
            case 0:
                SessionManager.loadMainInfo((SessionManager) this.first, (BitmapCallback) this.second, (VCProto.MainInfoResponse) obj);
                return;
            case 8:
                VeegoProto.GetFriendsJidListResponse getFriendsJidListResponse = (VeegoProto.GetFriendsJidListResponse) obj;
                FriendsJidSyncManager friendsJidSyncManager = (FriendsJidSyncManager) this.first;
                friendsJidSyncManager.getClass();
                // The stored friend list is replaced only when the status is not -1 and no next
                // page is pending. The syncing flag is set at that point.
                if (getFriendsJidListResponse.status != -1 && TextUtils.isEmpty(friendsJidSyncManager.nextPageJid)) {
                    friendsJidSyncManager.syncing.set(true);
                    ArrayList arrayList = (ArrayList) this.second;
                    UIHelper.setFriends((String[]) arrayList.toArray(new String[arrayList.size()]));
                    arrayList.size();
                }
                // The page's JIDs are published on every path, including status -1.
                friendsJidSyncManager.setResult(Resource.success(Arrays.asList(getFriendsJidListResponse.jids)));
                return;
            case 9:
                PaymentChannelManager.handleLoadError((PaymentChannelManager) this.first, (BitmapCallback) this.second, (Throwable) obj);
                return;
            case 11:
                IntentPaymentActivity.onCreateOrderFailed((IntentPaymentActivity) this.first, (Bundle) this.second, (Throwable) obj);
                return;
            default:
                ReportFragment.onReportError((ReportFragment) this.first, (VCProto.ReportInfo) this.second, (Throwable) obj);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        ConfigFetchCallback configFetchCallback = (ConfigFetchCallback) this.second;
        FirebaseConfigSource.onFetchComplete((FirebaseConfigSource) this.first, configFetchCallback, task);
    }
}
