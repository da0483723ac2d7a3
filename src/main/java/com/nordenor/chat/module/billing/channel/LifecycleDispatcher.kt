/*
 * Routes activity lifecycle events to one handler chosen by the integer kind and casts target to
 * the type that kind expects, so kind and target must be paired or the cast throws. Kind 0 runs a
 * PaymentVerifier when its activity resumes, and kind 1 checks pending orders when HomeActivity is
 * created. Kind 2 reports notification opens once per Intent. Kind 3 tracks foreground and
 * background by counting started activities and checks shared anchors on every resume. Kind 4, and
 * any value outside 0 to 4, report foreground entry to an analytics tracker when an activity is
 * created.
 */
package com.nordenor.chat.module.billing.channel

import app.analytics2.FirebaseAnalyticsTracker
import app.analytics2.ThinkingAnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.lifecycle.AppForegroundMonitor
import com.nordenor.chat.module.home.HomeActivity
import com.google.firebase.messaging.MessagingAnalytics
import java.util.Collections
import java.util.WeakHashMap

/**
 * 按 kind 区分回调用途，target 为对应的处理对象
 */
class LifecycleDispatcher(private val target: Any, private val kind: Int) : Application.ActivityLifecycleCallbacks {

    /**
     * The no-argument form is kind 2 with a set backed by a WeakHashMap, so recorded intents are
     * held weakly and the set alone does not keep them alive.
     */
    constructor() : this(Collections.newSetFromMap(WeakHashMap<Intent, Boolean>()), 2)

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            3 -> onAppSwitch(activity)
            else -> {}
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            2 -> onPausePostNotificationAnalytics(activity)
            else -> {}
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> onResumePaymentVerify(activity)
            3 -> app.dialog2.AnchorLinkHandler.checkSharedAnchor(activity)
            else -> {}
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            0, 3 -> {}
            1 -> onCreatePaymentCheck(activity)
            2 -> onCreatePostNotificationAnalytics(activity)
            4 -> onGoForeground(activity)
            else -> onGoForegroundThinking(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            3 -> onAppSwitchStopped(activity)
            else -> {}
        }
    }

    private fun onCreateIdle(activity: Activity) {}

    private fun onResumeIdle(activity: Activity) {}

    private fun onSaveIdle(activity: Activity, outState: Bundle) {}

    private fun onStopIdle(activity: Activity) {}

    private fun onDestroyIdle(activity: Activity) {}

    /**
     * Matches by simple class name only, so any activity class with that name triggers it.
     * Verification runs first, then the verifier unregisters the dispatcher stored in its
     * lifecycleCallbacks, which makes this one-shot when that dispatcher is this instance.
     */
    private fun onResumePaymentVerify(activity: Activity) {
        val verifier = target as PaymentVerifier
        if (TextUtils.equals(verifier.activityName, activity.javaClass.simpleName)) {
            verifier.performVerify()
            verifier.unregisterCallbacks()
        }
    }

    /**
     * Set.add returns false for an Intent already recorded, so the same Intent object is never
     * reported twice. On API 25 and below the report is deferred to a later main-thread message
     * instead of running inline.
     */
    private fun onCreatePostNotificationAnalytics(activity: Activity) {
        val intent = activity.intent
        @Suppress("UNCHECKED_CAST")
        if (intent != null && (target as MutableSet<Intent>).add(intent)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                Handler(Looper.getMainLooper()).post { reportNotificationAnalytics(intent) }
            } else {
                reportNotificationAnalytics(intent)
            }
        }
    }

    /**
     * Only a finishing activity releases its Intent; a paused activity that is not finishing keeps
     * it recorded as already reported.
     */
    private fun onPausePostNotificationAnalytics(activity: Activity) {
        if (activity.isFinishing) {
            val set = target as MutableSet<*>
            @Suppress("UNCHECKED_CAST")
            (set as MutableSet<Intent>).remove(activity.intent)
        }
    }

    private fun onCreatePaymentCheck(activity: Activity) {
        if (activity is HomeActivity) {
            (target as PaymentRestorer).checkPendingOrders()
        }
    }

    /**
     * monitor.cache counts started activities: the first start raises onAppForeground and the stop
     * that empties it raises onAppBackground. Example: A starts (1, foreground), B starts (2), A
     * stops (1), B stops (0, background).
     */
    private fun onAppSwitch(activity: Activity) {
        val monitor = target as AppForegroundMonitor
        monitor.cache.add(activity)
        if (monitor.cache.size == 1) {
            monitor.onAppForeground()
        }
    }

    private fun onAppSwitchStopped(activity: Activity) {
        val monitor = target as AppForegroundMonitor
        monitor.cache.remove(activity)
        if (monitor.cache.size == 0) {
            monitor.onAppBackground()
        }
    }

    private fun onGoForeground(activity: Activity) {
        (target as FirebaseAnalyticsTracker).onEnterForeground(System.currentTimeMillis())
    }

    private fun onGoForegroundThinking(activity: Activity) {
        target as ThinkingAnalyticsTracker
        target.onEnterForeground(System.currentTimeMillis())
    }

    companion object {

        /**
         * A RuntimeException while reading extras is logged and leaves data null; data then goes
         * to MessagingAnalytics, which decides whether the open is logged.
         */
        @JvmStatic
        fun reportNotificationAnalytics(intent: Intent) {
            var data: Bundle? = null
            try {
                data = intent.extras?.getBundle("gcm.n.analytics_data")
            } catch (e: RuntimeException) {
                Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e)
            }
            if (MessagingAnalytics.shouldUploadScionMetrics(data)) {
                MessagingAnalytics.logNotificationOpen(data)
            }
        }
    }
}
