/*
 * Turns chat-core events and FCM call pushes into Android system notifications. A singleton
 * subscribes to message, anchor-status and ranking events. handleEvent filters each event by
 * message type and by whether a chat thread is open, then passes it to a notifier that builds a
 * map of notify_* keys. Most maps go through notifyWithCaller, which picks a title or loads an
 * avatar, or straight to showNotification, which packs the map into a click PendingIntent and
 * posts it under an ID taken from the caller or action. Deferred background work is kept in
 * pendingTasks so cancelNotifications can drop it.
 */
package com.nordenor.chat.module.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.analytics.EventTracker;
import app.anchor.model.UserStatus;
import app.anchor.model.UserStatusInfo;
import app.anchor.model.UserType;
import app.billing.tracking.RechargeResultHelper;
import app.callback.MultiTaskCallback;
import app.chat.event.ChatEvent;
import app.chat.event.EventType;
import app.conversation.ConversationUtils;
import app.calling.ErrorConsumer;
import app.media.stream.AttributionCallback;
import app.message.MessageModel;
import app.model.ManagerMessageItem;
import app.model.PayInfoMessage;
import io.reactivex.SingleEmitter;
import app.session.SessionManager;
import io.reactivex.disposables.Disposable;
import types.ThreadType;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;
import app.xmpp.XmppConfig;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.ApiHelper;
import com.nordenor.chat.module.fcm.MiNotifyActionReceiver;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.UIHelper;

import login.LoginHelper;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jivesoftware.smack.AbstractXMPPConnection;

public final class NotificationHelper {
    private static final String CHANNEL_ID = "com.nordenor.chat";
    private static final String PAY_CHANNEL_ID = "com.nordenor.chat_pay";
    private static volatile NotificationHelper instance;
    /**
     * A single worker thread, so the missed-call filter jobs queued by notifyPrivateMessage run
     * one at a time, in submission order, off the calling thread.
     */
    private static final Scheduler SCHEDULER = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor());
    /**
     * Guards handleFcmCall: getAndSet(true) lets only the caller that finds it false start a
     * cached XMPP login, and later calls return while it stays true.
     */
    public final AtomicBoolean loginInProgress = new AtomicBoolean(false);
    /**
     * Raw list of Disposable subscriptions for queued message notifications; notifyPrivateMessage
     * adds to it and cancelNotifications empties it all at once.
     */
    public final ArrayList pendingTasks = new ArrayList<>();

    // Listens for private messages and for anchor status / ranking updates.
    public NotificationHelper() {
        // Only MessageAdded events in private or private-system threads reach EventConsumer mode
        // 0; the bitwise OR passes both thread types through one filter.
        ChatCore.events().sourceOnMain().filter(ChatEvent.filterType(EventType.MessageAdded))
                .filter(ChatEvent.filterThreadType(ThreadType.Private | ThreadType.PrivateSystem))
                .subscribe(new EventConsumer(this, 0), new ErrorConsumer(13));
        // Status and ranking events go to a second consumer with mode 1, and both subscriptions
        // share error consumer code 13.
        ChatCore.events().sourceOnMain().filter(ChatEvent.filterType(EventType.AnchorStatusNotify, EventType.RankingNotify))
                .subscribe(new EventConsumer(this, 1), new ErrorConsumer(13));
    }

    /**
     * Runs resolveUserImpl and rethrows any Throwable unchanged through rethrow, so checked
     * exceptions need neither wrapping nor a throws clause.
     */
    public static void resolveUser(String jid, SingleEmitter emitter) {
        try {
            resolveUserImpl(jid, emitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The same wrapper for filterMissedCallImpl; notifyPrivateMessage uses it as its Observable
     * source.
     */
    public static void filterMissedCall(String action, MessageModel data, io.reactivex.ObservableEmitter emitter) {
        try {
            filterMissedCallImpl(action, data, emitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delegates to an empty body, so any error passed here is dropped.
     */
    public static void ignoreAnchorOnlineError(Throwable e) {
        try {
            ignoreAnchorOnlineErrorImpl(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delegates to an empty body, so message errors passed here are dropped.
     */
    public static void ignoreMessageError(Throwable e) {
        try {
            ignoreMessageErrorImpl(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Emits false only for the missed-call action when the sender is missing or is not a friend,
     * emits true otherwise, and then completes. Example: the message-add action emits true
     * whatever the sender, and the missed-call action with a friend as sender also emits true.
     */
    private static void filterMissedCallImpl(String action, MessageModel data, ObservableEmitter emitter) throws Exception {
        if (TextUtils.equals(action, NotifyActionType.XMPP_ACTION_ANCHOR_MISSED_CALL.toString()) && (data == null || data.getMessage() == null || data.getMessage().getSender() == null || !UIHelper.isFriend(data.getMessage().getSender().getEntityID()))) {
            Boolean result = false;
            emitter.onNext(result);
        } else {
            Boolean result = true;
            emitter.onNext(result);
        }
        emitter.onComplete();
    }

    /**
     * Prefers the locally stored user and falls back to the chat core's JID lookup when none is
     * stored; the result goes to onSuccess.
     */
    private static void resolveUserImpl(String jid, io.reactivex.SingleEmitter emitter) throws Exception {
        MessageQueries.shared().getClass();
        User user = MessageQueries.shared().getUser(jid);
        if (user == null) {
            user = ChatCore.core().loadUserFromJid(jid);
        }
        emitter.onSuccess(user);
    }

    /**
     * Removes every notification this app posted; any error is printed and swallowed.
     */
    public static void cancelAllNotification() {
        try {
            NotificationManager nm = getNotificationManager();
            if (nm == null) {
                return;
            }
            nm.cancelAll();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Cancels each caller's notification by recomputing the ID that getNotifyId gives a
     * notify_caller entry. It then disposes every pending task, not only the ones for the listed
     * callers. With no callers it returns early, and nothing is disposed.
     */
    public final void cancelNotifications(String... callerList) {
        if (callerList.length <= 0) {
            return;
        }
        NotificationManager nm = getNotificationManager();
        if (nm == null) {
            return;
        }
        for (String caller : callerList) {
            nm.cancel(hashCallerId(caller));
        }

        ArrayList tasks = pendingTasks;
        for (Disposable task : (ArrayList<Disposable>) tasks) {
            task.dispose();
        }
        tasks.clear();
    }

    /**
     * Turns a private-message event into a notification, a dialog event or nothing; the early
     * returns below decide which.
     */
    public final void notifyPrivateMessage(ChatEvent event) {
        MessageModel msg;
        Message m = event.message;
        co.weldania.core.dao.Thread t;

        // Type 24 messages are logged to analytics with their action URL and sender JID, even when
        // no notification follows.
        if (m != null && m.getType().intValue() == 24) {
            String targetJid = event.message.getSender() != null ? event.message.getSender().getEntityID() : null;
            EventTracker tracker = EventTracker.INSTANCE;
            String valueOf = String.valueOf(event.message.valueForKey("message-action-url"));

            tracker.getClass();
            androidx.collection.ArrayMap params = EventTracker.createCommonParams();
            params.put("url", valueOf);
            params.put("target_jid", targetJid);

            EventTracker.logEvent("event_text_img_message_show", params);
        }

        // The branch is empty on purpose: an initialized chat manager lets every thread through,
        // and otherwise only a thread whose profile JID equals the manager JID continues.
        if (com.nordenor.chat.module.chat.manager.MessageChatManager.get().initialized) {
        } else {
            t = event.thread;
            if (t == null) {
                return;
            }

            UserProfile up = ConversationUtils.getThreadUserProfile(t);
            if (up == null) {
                return;
            } else {
                String profileJid = up.getJId();

                if (!TextUtils.equals(profileJid, SessionManager.get().getManagerJid())) {
                    return;
                }
            }
        }

        if (event.thread == null) return;
        Message message = event.message;
        if (message == null) return;

        // Messages of type 10, 11 or 12 never notify, and neither do messages sent by the current
        // user.
        if (event.message.getType().intValue() == 10 || event.message.getType().intValue() == 11 || event.message.getType().intValue() == 12) return;
        if (event.message.getSender() == null) return;
        if (event.message.getSender().isMe()) return;

        t = event.thread;

        String currentActivityName;

        msg = com.nordenor.chat.module.chat.manager.ChatMessageUtils.createMessageModel(event.message);
        // A payment message is reported to the recharge helper first, then posted on the pay
        // channel with the help-service JID as caller, so getNotifyId files it under that caller's
        // ID.
        if ((msg instanceof PayInfoMessage)) {
            RechargeResultHelper.getInstance().getClass();
            RechargeResultHelper.getInstance().onReceivePayMessage(msg);
            String summary = com.nordenor.chat.module.chat.manager.ChatMessageUtils.getMessageSummary(msg);
            if (!TextUtils.isEmpty(summary)) {
                String caller = XmppConfig.shared().getHelpService();
                Context ctx = MiApp.app;
                String title = ctx.getString(R.string.official, ctx.getResources().getString(R.string.app_name));
                String action = NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString();
                HashMap params = buildNotifyParams(title, action, summary);
                params.put("notify_caller", caller);
                // buildNotifyParams always fills three keys, so this test passes and the payment
                // type tag is always added.
                if (!params.isEmpty()) {
                    params.put("notify_msg_type", "payment");
                    showNotification(params, null, PAY_CHANNEL_ID);
                }
            }
        } else {
            currentActivityName = UIHelper.getForegroundActivity();
            // An important manager message that arrives while the home screen is in front goes
            // back onto the event bus as a dialog request instead of a notification.
            if (msg instanceof ManagerMessageItem && ((ManagerMessageItem) msg).important && TextUtils.equals(currentActivityName, HomeActivity.class.getName())) {
                Message managerMessage = msg.getMessage();
                ChatEvent pop = new ChatEvent(EventType.PopManagerMessageDialog);
                pop.message = managerMessage;
                pop.thread = t;
                ChatCore.events().source().onNext(pop);
            } else {
                String messageSummary = com.nordenor.chat.module.chat.manager.ChatMessageUtils.getMessageSummary(msg);
                if (!TextUtils.isEmpty(messageSummary)) {
                    UserProfile userProfile = ConversationUtils.getThreadUserProfile(t);

                    if (userProfile != null) {
                        String action = NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString();

                        MessageModel finalData = msg;
                        String finalSummary = messageSummary;
                        // The action is always the message-add key, so filterMissedCall emits true
                        // here. The result reaches MultiTaskCallback on the main thread. The
                        // subscription is stored so cancelNotifications can dispose it before it
                        // fires.
                        pendingTasks.add(Observable.create(emitter -> filterMissedCall(action, finalData, emitter)).subscribeOn(SCHEDULER)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new MultiTaskCallback(this, userProfile, finalData, finalSummary), new AttributionCallback(29)));
                    }
                }
            }
        }
    }

    /**
     * Handles a call push. It stores the push's notify_sid as the waiting call and logs the
     * connection state. It then reconnects an existing XMPP connection, or starts a single cached
     * login when there is none. Any exception is printed and swallowed.
     */
    public final void handleFcmCall(Map fcmPayload) {
        try {
            String callId = (String) fcmPayload.get("notify_sid");
            MiApp.setWaitingCallSid(callId);

            AbstractXMPPConnection xConn = XMPPManager.shared().getConnection();

            // Used only for analytics: a null connection, then authenticated, then connected, and
            // otherwise connecting.
            String connectionStatus = "connection_is_null";
            if (xConn == null) {
                connectionStatus = "connection_is_null";
            } else if (xConn.isAuthenticated()) {
                connectionStatus = "connection_authenticated";
            } else if (xConn.isConnected()) {
                connectionStatus = "connection_connected";
            } else {
                connectionStatus = "connection_connecting";
            }

            EventTracker.logAutoHandleFcmNotifyCall(fcmPayload, connectionStatus);
            if (xConn != null) {
                ChatCore.core().reconnect();
            } else {
                // A second push that arrives while a login is running returns here without
                // starting another login.
                if (loginInProgress.getAndSet(true)) {
                    return;
                }

                LoginHelper.tryLoginXMPPWithCache(new ActionApiCallback(0, this, fcmPayload));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    // Routes a chat event to the matching notification.
    public static void handleEvent(NotificationHelper instance, ChatEvent event) {
        // Locking on the helper serializes event handling with any other block synchronized on the
        // same object. Rules are checked in order: type 18 first, then MessageAdded of type 400,
        // then every other type except 46.
        synchronized (instance) {
            if (event == null) {
                return;
            }

            // Type 18 goes to notifyMessageAdded whatever the event type and whether or not a
            // thread is open.
            if (event.message != null && event.message.getType().intValue() == 18) {
                instance.notifyMessageAdded(event);
                return;
            }

            // Type 400 carries friend actions. When a thread holder is active, handling continues
            // only if the chat manager is initialized.
            if (event.type == EventType.MessageAdded && event.message.getType().intValue() == 400) {
                event.message.getPeerJid();
                event.message.getTextAction();

                if (com.nordenor.chat.module.chat.manager.MessageChatManager.get().activeThreadHolder != null) {
                    if (com.nordenor.chat.module.chat.manager.MessageChatManager.get().initialized) {
                    } else {
                        return;
                    }
                }

                String content = (String) event.message.valueForKey("source");
                String action = event.message.getTextAction();

                // A friend request notifies only when its source is non-empty and is neither auto
                // nor video. For requests and accepts alike, the peer's profile is fetched first,
                // and FriendNotifyCallback receives the result in mode 0 for a request or mode 1
                // for an accept.
                if (TextUtils.equals(action, "FriendRequest") && !TextUtils.isEmpty(content)
                        && !TextUtils.equals(content, "auto") && !TextUtils.equals(content, "video")) {
                    String peerJid = event.message.getPeerJid();
                    ApiHelper.requestUser(null, peerJid, new FriendNotifyCallback(instance, peerJid, 0));
                } else if (TextUtils.equals(action, "acceptFriend")) {
                    String peerJid = event.message.getPeerJid();
                    ApiHelper.requestUser(null, peerJid, new FriendNotifyCallback(instance, peerJid, 1));
                }
                return;
            }

            // Type 46 never notifies. Other events notify only while no thread holder is active,
            // except type 12 messages, which pass this check even when one is active.
            if (event.message == null || event.message.getType().intValue() != 46) {
                if (com.nordenor.chat.module.chat.manager.MessageChatManager.get().activeThreadHolder == null || (event.message != null && event.message.getType().intValue() == 12)) {
                    if (event.type == EventType.MessageAdded) {
                        instance.notifyPrivateMessage(event);
                    } else if (event.type == EventType.AnchorStatusNotify) {
                        instance.notifyAnchorOnline(event.userStatus);
                    } else if (event.type == EventType.RankingNotify) {
                        instance.notifyRanking(event);
                    }
                }
            }
        }
    }

    /**
     * Base map for every notification: action, title and text under the notify_* keys that
     * showNotification and getNotifyId read. Callers add notify_caller and other extras to it.
     */
    public static HashMap buildNotifyParams(String title, String action, String message) {
        HashMap params = new HashMap();
        params.put("notify_action", action);
        params.put("notify_title", title);
        params.put("notify_context", message);
        return params;
    }

    /**
     * A lazy singleton with double-checked locking on the volatile field; the first call also
     * starts the event subscriptions in the constructor.
     */
    public static NotificationHelper get() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Gets the system notification service through the application context; the cancel methods and
     * showNotification do nothing further when it is null.
     */
    public static NotificationManager getNotificationManager() {
        return (NotificationManager) MiApp.app.getApplicationContext().getSystemService("notification");
    }

    /**
     * Gives the ID that showNotification posts under, so a later post with the same ID replaces
     * the earlier one. notify_caller wins over notify_action, the video-chat-continue action
     * overrides both, and 1002 is the default. Example: caller abc gives 96354, so every
     * notification for abc shares one slot.
     */
    public static int getNotifyId(Map data) {
        int result = 1002;
        if (data.containsKey("notify_caller")) {
            result = hashCallerId((String) data.get("notify_caller"));
        } else if (data.containsKey("notify_action")) {
            result = ((String) data.get("notify_action")).hashCode();
        }
        if (data.containsKey("notify_action") && TextUtils.equals((CharSequence) data.get("notify_action"), NotifyActionType.VIDEO_CHAT_CONTINUE.toString())) {
            result = NotifyActionType.VIDEO_CHAT_CONTINUE.toString().hashCode();
        }
        return result;
    }

    /**
     * An empty or null caller maps to 1002, the same default getNotifyId uses; any other caller
     * maps to the absolute value of its string hash, so abc gives 96354.
     */
    public static int hashCallerId(String data) {
        if (TextUtils.isEmpty(data)) {
            return 1002;
        }
        return Math.abs(data.hashCode());
    }

    private static void ignoreAnchorOnlineErrorImpl(Throwable e) throws Exception {
    }

    private static void ignoreMessageErrorImpl(Throwable e) throws Exception {
    }

    /**
     * Registers the default and payment channels on Android 8.0 and later, both at high importance
     * with the app name as label. Creating a channel that already exists keeps the settings the
     * user chose for it.
     */
    public static void initNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, MiApp.app.getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_HIGH);
            getNotificationManager().createNotificationChannel(channel);
            NotificationChannel payChannel = new NotificationChannel(PAY_CHANNEL_ID, MiApp.app.getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_HIGH);
            getNotificationManager().createNotificationChannel(payChannel);
        }
    }

    /**
     * Copies every map entry into a Bundle as a string extra, so the click target can read the
     * notify_* keys back.
     */
    public static Bundle newBundle(Map<String, String> data) {
        Bundle bundle = new Bundle();
        Set<String> dataSet = data.keySet();

        Iterator<String> iterator = dataSet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            bundle.putString(key, data.get(key));
        }
        return bundle;
    }

    /**
     * Only an online status with a non-empty user ID goes on. The ID goes to TaskDispatcher mode 1
     * on the IO scheduler, and the result is handed to CallbackDispatcher mode 0 on the main
     * thread.
     */
    public final void notifyAnchorOnline(UserStatusInfo statusInfo) {
        if (statusInfo == null) return;
        if (statusInfo.status != UserStatus.online) return;
        if (TextUtils.isEmpty(statusInfo.userId)) {
            return;
        }

        String destJid = statusInfo.userId;
        Single.create(new com.nordenor.chat.module.chat.manager.TaskDispatcher(destJid, 1))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 0), new AttributionCallback(28));
    }

    /**
     * Only charming and giver rankings notify, each with its own action and text under the shared
     * congratulations title. No notify_caller is set, so getNotifyId takes the ID from the
     * action's hash.
     */
    public final void notifyRanking(ChatEvent event) {
        if (event.rankingInfo != null) {
            int tabIndex;
            if (event.rankingInfo.type == UserType.charming) {
                String title;

                // tabIndex is 1 for rank 2 and 0 for any other rank: rank 1 gives 0, rank 2 gives
                // 1 and rank 5 gives 0.
                if (event.rankingInfo.rank != 1 && event.rankingInfo.rank == 2) {
                    tabIndex = 1;
                } else {
                    tabIndex = 0;
                }

                title = MiApp.app.getResources().getString(R.string.notify_congratulations);
                HashMap params = buildNotifyParams(
                        title, NotifyActionType.XMPP_ACTION_CHARMING.toString(),
                        MiApp.app.getResources().getString(R.string.notify_congratulations_charming_content)
                );
                params.put("third_tab_index", String.valueOf(tabIndex));
                notifyWithCaller(params);
            } else if (event.rankingInfo.type == UserType.giver) {
                String title;

                // The same rank-to-tab rule as the charming branch.
                if (event.rankingInfo.rank != 1 && event.rankingInfo.rank == 2) {
                    tabIndex = 1;
                } else {
                    tabIndex = 0;
                }

                title = MiApp.app.getResources().getString(R.string.notify_congratulations);
                HashMap params = buildNotifyParams(
                        title, NotifyActionType.XMPP_ACTION_TOP_GIVER.toString(),
                        MiApp.app.getResources().getString(R.string.notify_congratulations_giver_content)
                );
                params.put("third_tab_index", String.valueOf(tabIndex));
                notifyWithCaller(params);
            }
        }
    }

    /**
     * Builds and posts one notification from the notify_* map. It returns true whenever a
     * notification manager exists, even if posting threw, and false otherwise.
     */
    public static boolean showNotification(Map data, Bitmap bitmap, String channelId) {
        // Uptime in milliseconds, cast to int, gives a request code that normally differs between
        // posts, so FLAG_CANCEL_CURRENT does not replace another notification's pending intent.
        // The delete intent uses the code plus one for the same reason.
        int hashCallId = (int) SystemClock.uptimeMillis();
        Intent intent;
        PendingIntent contentIntent;
        PendingIntent deleteIntent;

        // Android 12 and later require a PendingIntent to declare mutability, so the immutable
        // activity form targeting NotifyTransActivity is used there. Older versions broadcast to
        // MiNotifyActionReceiver. Only the click intent carries the map extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(MiApp.app.getApplicationContext(), NotifyTransActivity.class);
            intent.setAction("com.nordenor.chat.action.notify_click");
            intent.putExtras(newBundle(data));
            // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
            contentIntent = PendingIntent.getActivity(
                    MiApp.app.getApplicationContext(), hashCallId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            intent = new Intent(MiApp.app.getApplicationContext(), NotifyTransActivity.class);
            intent.setAction("com.nordenor.chat.action.notify_delete");
            deleteIntent = PendingIntent.getActivity(
                    MiApp.app.getApplicationContext(), hashCallId + 1, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            intent = new Intent(MiApp.app.getApplicationContext(), MiNotifyActionReceiver.class);
            intent.setAction("com.nordenor.chat.action.notify_click");
            intent.putExtras(newBundle(data));
            contentIntent = PendingIntent.getBroadcast(MiApp.app.getApplicationContext(), hashCallId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            intent = new Intent(MiApp.app.getApplicationContext(), MiNotifyActionReceiver.class);
            intent.setAction("com.nordenor.chat.action.notify_delete");
            deleteIntent = PendingIntent.getBroadcast(MiApp.app.getApplicationContext(), hashCallId + 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(MiApp.app.getApplicationContext(), channelId);
        builder.setContentTitle((CharSequence) data.get("notify_title"));
        builder.setContentText((CharSequence) data.get("notify_context"));
        builder.setContentIntent(contentIntent);
        builder.setDeleteIntent(deleteIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setOnlyAlertOnce(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // small status bar icon
        builder.setSmallIcon(2131232230);

        // A loaded avatar becomes the large icon; without one, the launcher icon is decoded and
        // used instead.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(MiApp.app.getResources(), R.mipmap.ic_launcher));
        }

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.tickerText = MiApp.app.getString(R.string.app_name);
        // Defaults and priority take effect only on versions before notification channels; from
        // 8.0 on, the channel's importance governs.
        notification.defaults = notification.defaults | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        notification.priority = Notification.PRIORITY_MAX;

        NotificationManager nm = getNotificationManager();
        if (nm != null) {
            try {
                nm.notify(getNotifyId(data), notification);
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the title by caller and then posts. The help-service JID gets the official title, and
     * the manager JID gets the my-manager title. Any other caller, including an empty one, first
     * has a 48 dp circular avatar loaded, which NotifyBitmapCallback receives along with the map.
     * Returns false only for an empty map, and the map is modified in place.
     */
    public final boolean notifyWithCaller(Map data) {
        if (data.isEmpty()) {
            return false;
        }

        String caller;
        if (data.containsKey("notify_caller")) {
            caller = (String) data.get("notify_caller");
        } else {
            caller = "";
        }

        if (TextUtils.equals(caller, XmppConfig.shared().getHelpService())) {
            Context ctx = MiApp.app;
            String title = ctx.getString(R.string.official, ctx.getResources().getString(R.string.app_name));
            data.put("notify_title", title);
            showNotification(data, null, CHANNEL_ID);
        } else if (TextUtils.equals(caller, SessionManager.get().getManagerJid())) {
            data.put("notify_title", MiApp.app.getString(R.string.mine_my_manager));
            showNotification(data, null, CHANNEL_ID);
        } else {
            UIHelper.loadCircleAvatarFromJid(caller, DeviceUtils.dip2pxInt(MiApp.app, 48),
                    R.mipmap.ic_launcher, new NotifyBitmapCallback(this, data));
        }
        return true;
    }

    /**
     * Handles the type 18 messages that handleEvent routes here and casts their model to
     * ManagerMessageItem. Nothing happens while a thread holder is active.
     */
    public final void notifyMessageAdded(ChatEvent event) {
        if (event.thread == null)  return;
        if (event.message == null) return;
        if (event.message.getSender() == null) return;
        if (event.message.getSender().isMe()) return;

        co.weldania.core.dao.Thread t = event.thread;

        ManagerMessageItem msg = (ManagerMessageItem) com.nordenor.chat.module.chat.manager.ChatMessageUtils.createMessageModel(event.message);
        if (com.nordenor.chat.module.chat.manager.MessageChatManager.get().activeThreadHolder == null) {
            // With action URL a5, an important message shown over the home screen becomes a dialog
            // event at once; other URLs also need the chat manager to be initialized. When no
            // dialog is raised, the method falls through to a normal notification.
            if (TextUtils.equals(msg.actionUrl, "a5")) {
                if (msg.important && TextUtils.equals(UIHelper.getForegroundActivity(), HomeActivity.class.getName())) {
                    Message message = msg.getMessage();
                    ChatEvent pop = new ChatEvent(EventType.PopManagerMessageDialog);
                    pop.message = message;
                    pop.thread = t;
                    ChatCore.events().source().onNext(pop);
                    return;
                }
            } else if (msg.important && TextUtils.equals(UIHelper.getForegroundActivity(), HomeActivity.class.getName())) {
                if (com.nordenor.chat.module.chat.manager.MessageChatManager.get().initialized) {
                    Message message = msg.getMessage();
                    ChatEvent pop = new ChatEvent(EventType.PopManagerMessageDialog);
                    pop.message = message;
                    pop.thread = t;
                    ChatCore.events().source().onNext(pop);
                    return;
                }
            }

            String messageSummary = com.nordenor.chat.module.chat.manager.ChatMessageUtils.getMessageSummary(msg);
            if (!TextUtils.isEmpty(messageSummary)) {
                UserProfile userProfile = ConversationUtils.getThreadUserProfile(t);
                if (userProfile != null) {
                    String caller = userProfile.getJId();
                    String action = NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString();
                    // The title is the thread profile's name and the caller is its JID, so
                    // notifyWithCaller loads that user's avatar unless the JID is the help service
                    // or the manager.
                    HashMap params = buildNotifyParams(userProfile.getName(), action, messageSummary);
                    params.put("notify_caller", caller);
                    notifyWithCaller(params);
                }
            }
        }
    }

    /**
     * Throws the given Throwable as it is. Because the generic cast is erased, checked exceptions
     * escape without wrapping, and the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
