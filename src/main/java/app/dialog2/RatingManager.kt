/*
 * Lazily created singleton, reached through get(), that schedules the rating dialog. Creation
 * seeds rateShown from the stored "rate_showed" flag. checkPlan acts only for rating plan 2: it
 * stores the first home-entry time once, then ticks every second on the main thread. Once
 * delayTime seconds have passed since that time and activityRef holds a live activity, it marks
 * the rating shown, stores the flag, shows RatingDialogFragment and stops the timer. The dialog
 * can appear only after a caller sets activityRef.
 */
package app.dialog2

import androidx.fragment.app.FragmentActivity
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.config.ConfigStore
import app.session.SessionManager

class RatingManager private constructor() {
    /**
     * Held weakly so the manager does not keep the activity alive; while it is null or cleared,
     * ticks do nothing.
     */
    var activityRef: WeakReference<MiVideoChatActivity<*>>? = null
    var timerSubscription: Disposable? = null
    var rateShown: Boolean = false

    fun checkPlan() {
        // Repeated calls replace the running timer instead of adding another.
        if (timerSubscription != null) {
            timerSubscription!!.dispose()
        }
        val info = SessionManager.get().mainInfo
        val ratingInfo = info?.ratingInfo
        if (ratingInfo != null) {
            if (ratingInfo.plan == 2) {
                // 0L means no time stored yet; once a time is saved, later calls reuse it, so the
                // delay counts from that first stored entry.
                var timeEnterHome: Long = ConfigStore.getInstance().getLong("first_enter_home", 0L)

                if (timeEnterHome == 0L) {
                    timeEnterHome = System.currentTimeMillis()
                    ConfigStore.getInstance().saveLong(timeEnterHome, "first_enter_home")
                }

                val timeStart = timeEnterHome
                timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { tick: Long? ->
                        val currentActivity: FragmentActivity? = activityRef?.get()
                        if (currentActivity == null) {
                            return@subscribe
                        }

                        // abs keeps a clock moved backwards from producing a negative gap. With
                        // delayTime 30 the dialog shows on the first tick where at least 30000 ms
                        // have passed; the interval starts at 0, so an already elapsed delay shows
                        // it at once.
                        val diff: Long = Math.abs(System.currentTimeMillis() - timeStart)
                        if (diff >= ratingInfo.delayTime * 1000) {
                            rateShown = true
                            ConfigStore.getInstance().saveBoolean("rate_showed", true)
                            val fragment = RatingDialogFragment()
                            fragment.show(
                                currentActivity.supportFragmentManager,
                                "RatingFragment"
                            )

                            // Stopping the timer here limits each checkPlan run to one dialog.
                            UIHelper.dispose(timerSubscription)
                        }
                    }
            }
        }
    }

    companion object {
        // Singleton Holder
        val instance: RatingManager by lazy {
            createInstance()
        }

        @JvmStatic
        fun get(): RatingManager {
            return instance
        }

        private fun createInstance(): RatingManager {
            val instance = RatingManager()
            instance.rateShown = ConfigStore.getInstance().getBooleanPref("rate_showed")

            val info = SessionManager.get().mainInfo
            val ratingInfo = info?.ratingInfo
            if (ratingInfo != null) {
                val planType = ratingInfo.swipeLeftCount
            }

            return instance
        }
    }
}
