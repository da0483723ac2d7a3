/*
 * Routes activity lifecycle callbacks to one of several analytics backends, chosen by the mode
 * passed to the constructor. Mode 0 only forwards pause and resume to the Adjust SDK. Mode 1 logs
 * each callback through SdkLogger and checks the main thread on create, pause and resume. It also
 * hands the activity to AnalyticsActivityTracker and keeps that tracker's shared
 * activityReferences count, raising it on start and lowering it on stop. Any other mode passes
 * started and resumed activities to SessionTracker, but only when an instance exists.
 */
package app.analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics3.AnalyticsActivityTracker
import app.analytics3.SessionTracker
import app.analytics3.ThreadGuard
import app.diagnostics.SdkLogger
import app.eventlogging.EventQueueStore
import com.adjust.sdk.Adjust
import com.facebook.LoggingBehavior

/**
 * mode is read on every callback. Only onActivityResumed and onActivityStarted have an else
 * branch, so for modes other than 0 and 1 every other callback does nothing.
 */
class ActivityLifecycleDispatcher(private val mode:Int) : Application.ActivityLifecycleCallbacks {

    private  fun handleCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    private  fun handlePaused(activity: Activity, savedInstanceState: Bundle?) {

    }

    private  fun handleResumed(activity: Activity) {

    }

    private  fun handleStopped(activity: Activity) {

    }

    private  fun handleDestroyed(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when(mode){
            0->{
            }
            1->{
                SdkLogger.log(LoggingBehavior.APP_EVENTS, AnalyticsActivityTracker.TAG, "onActivityCreated")
                ThreadGuard.assertIsMainThread()
                AnalyticsActivityTracker.onActivityCreated(activity)
            }
        }


    }

    override fun onActivityPaused(activity: Activity) {
        when(mode){
            0->{
                Adjust.onPause()
            }
            1->{
                SdkLogger.log(LoggingBehavior.APP_EVENTS, AnalyticsActivityTracker.TAG, "onActivityPaused")
                ThreadGuard.assertIsMainThread()
                AnalyticsActivityTracker.onActivityPaused(activity)
            }
        }

    }

    override fun onActivityResumed(activity: Activity) {
        when(mode){
            0->{
                Adjust.onResume()
            }
            1->{
                SdkLogger.log(LoggingBehavior.APP_EVENTS, AnalyticsActivityTracker.TAG, "onActivityResumed")
                ThreadGuard.assertIsMainThread()
                AnalyticsActivityTracker.onActivityResumed(activity)
            }
            else->{
                // getInstance may return null, and in that case the resumed activity is not
                // tracked.
                val tracker = SessionTracker.getInstance()
                if (tracker != null) {
                    tracker.trackActivity(activity)
                }
            }

        }


    }

    override fun onActivityStopped(activity: Activity) {
        when(mode){
            0->{
            }
            1->{
                SdkLogger.log(LoggingBehavior.APP_EVENTS, AnalyticsActivityTracker.TAG, "onActivityStopped")
                // The event queue is written to disk before the count drops, so in mode 1 queued
                // events are saved each time an activity stops.
                EventQueueStore.persistToDisk()
                // Mirrors the increment in onActivityStarted. After two starts and one stop, the
                // count is one above its earlier value.
                AnalyticsActivityTracker.activityReferences =
                    AnalyticsActivityTracker.activityReferences - 1;
            }
        }

    }

    override fun onActivityDestroyed(activity: Activity) {
        when(mode){
            0->{
            }
            1->{
                SdkLogger.log(LoggingBehavior.APP_EVENTS, AnalyticsActivityTracker.TAG, "onActivityDestroyed")
                AnalyticsActivityTracker.onActivityDestroyed(activity)
            }
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when(mode){
            1->{
                SdkLogger.log(LoggingBehavior.APP_EVENTS, AnalyticsActivityTracker.TAG, "onActivitySaveInstanceState")
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when(mode){
            0->{
            }
            1->{
                // Counted before logging, and paired with the decrement in onActivityStopped.
                AnalyticsActivityTracker.activityReferences=AnalyticsActivityTracker.activityReferences+1
                SdkLogger.log(LoggingBehavior.APP_EVENTS, AnalyticsActivityTracker.TAG, "onActivityStarted")
            }
            else->{
                // Same null-guarded tracking as on resume, so in these modes an activity is passed
                // to SessionTracker on both start and resume.
                val tracker = SessionTracker.getInstance()
                if (tracker != null) {
                    tracker.trackActivity(activity)
                }
            }
        }

    }
}
