/*
 * Builds one lazily created CallEventSubscriber that reports call availability from the app's
 * startup stage and, on first access, connects the chat event stream to call and message handlers.
 * The first getInstance call runs the lazy block once. That block makes sure a foreground monitor
 * exists and registers the relation requester's receiver for the call-reject broadcast. It then
 * attaches four filtered subscriptions to ChatCore events, three for added private messages and
 * one for discarded messages. The first two subscriptions are kept in the message handler's
 * subscription list, and the subscriber then registers itself with that handler as an interceptor.
 */
package app.callflow

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.calling.CallStage
import app.chat.event.ChatEvent
import app.chat.event.EventType
import types.ThreadType
import app.lifecycle.AppForegroundMonitor
import app.relation.RxLambdas
import app.xmpp.ChatCore
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.notify.DispatchHandler
import com.nordenor.chat.module.notify.SensitiveWordLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CallEventSubscriber : Availability {
    /**
     * Returns true when the app object is missing and false when it has no startup manager.
     * Otherwise it returns true unless the stage equals CallStage.NORMAL, so a NORMAL stage gives
     * false.
     */
    override fun isAvailable(): Boolean {
        val app = MiApp.getApp()
        if (app == null) return true
        val startupManager = MiApp.getApp().startupManager ?: return false
        return startupManager.getValue() != CallStage.NORMAL
    }

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first callers still run the
         * wiring below only once.
         */
        @get:JvmName("lazyInstance")
        private val instance: CallEventSubscriber by lazy {
            val callEventSubscriber = CallEventSubscriber()
            val app = MiApp.getApp()
            // Locking on the companion makes the check and the assignment one step for any code
            // that uses the same lock, so the monitor is created only once.
            synchronized(AppForegroundMonitor.Companion) {
                if (AppForegroundMonitor.instance == null) {
                    AppForegroundMonitor.instance = AppForegroundMonitor(app)
                }
            }
            val requester = RelationRequester.get()
            val filter = IntentFilter("com.nordenor.chat.ACTION_CALL_REJECT")
            // The receiver is registered with the in-process LocalBroadcastManager, so only local
            // broadcasts with this action reach it.
            LocalBroadcastManager.getInstance(MiApp.getApp()).registerReceiver(requester.receiver, filter)
            val heartbeatManager = StoryCallInserter.instance
            // The disposables of the next two pipelines go into this list; the two notification
            // pipelines further down are not stored here.
            val hbSub = heartbeatManager.subscriptions
            // private message events handled by the shared message handler
            val subscription = ChatCore.events().sourceOnMain()
                .filter(RxAdapter(RxLambdas(14), 12))
                .filter(ChatEvent.filterType(EventType.MessageAdded))
                .filter(ChatEvent.filterThreadType(ThreadType.Private or ThreadType.PrivateSystem))
                .filter(RxAdapter(RxLambdas(10), 13))
                .map(RxMapAdapter(1, RxLambdas(11)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(heartbeatManager, RxErrorConsumer(1))
            hbSub.add(subscription)
            // This second pipeline takes the same added private-message events, runs three extra
            // filters and hands the results to adapters rather than to the handler.
            val messageSubscription = ChatCore.events().sourceOnMain()
                .filter(RxAdapter(RxLambdas(12), 14))
                .filter(ChatEvent.filterType(EventType.MessageAdded))
                .filter(ChatEvent.filterThreadType(ThreadType.Private or ThreadType.PrivateSystem))
                .filter(RxAdapter(RxLambdas(13), 15))
                .filter(RxAdapter(RxLambdas(15), 16))
                .filter(RxAdapter(RxLambdas(16), 9))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(RxAdapter(RxLambdas(8), 10), RxAdapter(RxLambdas(9), 11))
            hbSub.add(messageSubscription)
            // The handler gets this subscriber as an interceptor only after both of its
            // subscriptions are in place.
            heartbeatManager.addInterceptor(callEventSubscriber)

            // message notifications
            val notifier = SensitiveWordLogger.get()
            // These two pipelines read source() rather than sourceOnMain(). With two subscribeOn
            // calls, RxJava subscribes on the one nearest the source, which is io.
            ChatCore.events().source()
                .filter(DispatchHandler(0))
                .filter(ChatEvent.filterType(EventType.MessageAdded))
                .filter(ChatEvent.filterThreadType(ThreadType.Private or ThreadType.PrivateSystem))
                .filter(DispatchHandler(1))
                .filter(DispatchHandler(2))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(notifier, DispatchHandler(3))
            // Handles DiscardMessage events, which the message-added pipelines above filter out.
            ChatCore.events().source()
                .filter(DispatchHandler(4))
                .filter(ChatEvent.filterType(EventType.DiscardMessage))
                .filter(DispatchHandler(5))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchHandler(6), DispatchHandler(7))
            return@lazy callEventSubscriber
        }

        /**
         * The first call runs all the wiring in the lazy block; later calls return the same
         * object.
         */
        fun getInstance(): CallEventSubscriber {
            return instance
        }
    }
}
