/*
 * Runs a one-way chain of startup steps on the home screen: terms of service, an optional language
 * dialog, a permission check, then a recommended-friends fetch and dialog. sequenceStep holds the
 * current step and advanceSequence moves it forward. Each dialog's dismiss listener calls
 * advanceSequence again, so the chain continues only after the user closes that dialog. start must
 * run first, because it supplies the activity and fragment manager that later steps use. A
 * per-second countdown, started when the chain ends or the first fetch yields nothing, triggers
 * new fetches; foreground and background callbacks resume and stop it.
 */
package app.callflow

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.analytics.EventTracker
import app.callbacks.LanguageDialogFragment
import app.config.ConfigStore
import app.constants.PermissionsHolder
import app.lifecycle.AppForegroundMonitor
import app.lifecycle.AppForegroundListener
import app.permission.PermissionDialogFragment
import app.config4.DialogStatus
import app.config4.RecommendDialogLauncher
import app.calling.ErrorConsumer
import app.session.SessionManager
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.friends.monitor.recommend.RecommendListActivity
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import rx.DisposableContainer
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class HomeSequenceController :
    AppForegroundListener {
    /**
     * Set by start. When null, checkPermission skips to the next step and a timer response opens
     * no activity.
     */
    var activity: HomeActivity? = null
    var fragmentManager: FragmentManager? = null
    /**
     * Holds the startup fetch. Timer work goes in timerDisposables, so clearing the countdown
     * never cancels this fetch.
     */
    val disposables: DisposableContainer = DisposableContainer()
    val timerDisposables: DisposableContainer = DisposableContainer()
    /**
     * Result of the startup zip. The FRIEND_RECOMMEND step reads it to decide whether to start the
     * countdown.
     */
    var pendingPair: Pair<VCProto.RecommendFriendListResponse, Any?>? = null
    /**
     * Seconds left in the countdown. A value of zero or less makes startRecommendTimer reload it
     * from rule.intervalTime. It is not reset by clear(), so a countdown paused in the background
     * resumes where it stopped.
     */
    var remainingTicks = -1
    /**
     * Current step of the chain. start resets it, and advanceSequence reads it to pick the next
     * action.
     */
    var sequenceStep: Int = SEQUENCE_TERMS_OF_SERVICE
    var sequenceJob: (() -> Unit)? = null

    init {
        // Registers with the foreground monitor, which calls onAppForeground and onAppBackground.
        // Throws if listeners is null.
        AppForegroundMonitor.listeners!!.add(this)
    }

    /**
     * The countdown resumes only after the chain has finished, so returning to the foreground
     * during the startup dialogs does not start it here.
     */
    override fun onAppForeground() {
        if (sequenceStep == SEQUENCE_END) {
            startRecommendTimer()
        }
    }

    override fun onAppBackground() {
        timerDisposables.clear()
    }

    /**
     * Each branch ends by moving on to the recommend fetch. It moves on at once, after the
     * explanation dialog is dismissed, or right after requesting permissions without waiting for
     * the result.
     */
    fun checkPermission() {
        val ctx = activity
        if (ctx == null) {
            advanceSequence()
            return
        }
        val perms = PermissionsHolder.MAIN_PERMS
        if (!EasyPermissions.hasPermissions(ctx, *perms)) {
            // The flag is saved before the dialog is shown, so the explanation appears only once.
            // Later runs with missing permissions go straight to the system request.
            if (!ConfigStore.getInstance().getBooleanPref("permission_prompt")) {
                ConfigStore.getInstance().saveBoolean("permission_prompt", true)
                PermissionDialogFragment.showPermissionDialogFragment(ctx).dismissListener =
                    DialogInterface.OnDismissListener { dialog: DialogInterface? -> advanceSequence() }
            } else {
                EasyPermissions.requestPermissions(ctx, "", 0, *perms)
                advanceSequence()
            }
        } else {
            advanceSequence()
        }
    }

    /**
     * Acts on the step being left. PERMISSION starts an async fetch and leaves the step unchanged
     * until handlePendingPair sets FRIEND_RECOMMEND.
     */
    fun advanceSequence() {
        if (sequenceStep == SEQUENCE_TERMS_OF_SERVICE) {
            // With no connectivity, the language check is skipped and the chain goes straight to
            // permissions.
            if (DeviceUtils.checkConnectivity(activity)) {
                SessionManager.get().ulpSettings
                // The language dialog needs all three flags in these states. Any mismatch falls
                // through to the permission step.
                if (ConfigStore.getInstance().getBooleanPref("can_show_language_page")
                    && !ConfigStore.getInstance()
                        .getBooleanPref("has_show_language_preference")
                    && !ConfigStore.getInstance().getBooleanPref("language_update")
                ) {
                    val fm = fragmentManager
                    if (fm != null) {
                        // The step is set before showing, so the dismissal lands in the
                        // LANGUAGE_PREFERENCE branch, which moves on to permissions.
                        sequenceStep = SEQUENCE_LANGUAGE_PREFERENCE
                        val dialog = LanguageDialogFragment()
                        val args = Bundle()
                        args.putString("source", "home")
                        dialog.setArguments(args)
                        dialog.dismissListener =
                            DialogInterface.OnDismissListener { dialog: DialogInterface? -> advanceSequence() }
                        dialog.show(fm, LanguageDialogFragment::class.java.getName())
                        return
                    }
                    // Without a fragment manager the dialog cannot be shown, so this proceeds as
                    // if it had been skipped.
                    sequenceStep = SEQUENCE_PERMISSION
                    checkPermission()
                    return
                }
            }
            sequenceStep = SEQUENCE_PERMISSION
            checkPermission()
            return
        }
        if (sequenceStep == SEQUENCE_PERMISSION) {
            val mainInfo = SessionManager.get().mainInfo
            // Only ask the server when the dialog limit is not reached and the interval has passed
            var shouldFetch = false
            if (mainInfo != null) {
                if (mainInfo.rule != null) {
                    // A missing rule, a null status or a parse error leaves shouldFetch false, so
                    // no server request is made.
                    try {
                        val statusJson =
                            ConfigStore.getInstance().getStringPref("friend_recommend_info")
                        val status = Gson().fromJson<DialogStatus>(
                            statusJson,
                            DialogStatus::class.java
                        )
                        val rule = mainInfo.rule
                        // Example: rule.count 3, dialogShowCount 2, intervalTime 3600, and a last
                        // request 2 hours ago. That gives 7,200,000 ms > 3,600,000 ms, so the
                        // server is asked.
                        if (status != null && status.status != -3 && status.dialogShowCount < rule.count) {
                            shouldFetch =
                                (abs(System.currentTimeMillis() - status.lastRequestTime) > TimeUnit.SECONDS.toMillis(
                                    rule.intervalTime.toLong()
                                ))
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }
            // A fetch error becomes a status -1 response, like the no-fetch branch. The chain then
            // continues through handlePendingPair's failure path.
            val recommendResp: Observable<VCProto.RecommendFriendListResponse> =
                if (shouldFetch) (ApiProvider.requestRecommendFriendList() as Observable<VCProto.RecommendFriendListResponse>)
                    .onErrorReturn { err: Throwable -> errorToEmptyResponse(err) }
                else {
                    val emptyResp = VCProto.RecommendFriendListResponse()
                    emptyResp.status = -1
                    Observable.just(emptyResp)
                }
            // Zipping with a single 0 yields exactly one pair whose second value is non-null. The
            // FRIEND_RECOMMEND branch treats that as grounds to start the countdown.
            val zero = Observable.just(0)
            // The fetch runs on the io scheduler. The pair is stored in pendingPair before
            // handlePendingPair runs on the main thread, so advanceSequence can read it after the
            // recommend dialog closes.
            disposables.add(
                Observable.zip(
                    recommendResp,
                    zero,
                    { rsp: VCProto.RecommendFriendListResponse, count: Any ->
                        Pair<VCProto.RecommendFriendListResponse, Any?>(
                            rsp,
                            count
                        )
                    })
                    .map { pair: Pair<VCProto.RecommendFriendListResponse, Any?> ->
                        this.pendingPair = pair
                        pair
                    }
                    .onTerminateDetach()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { pair: Pair<VCProto.RecommendFriendListResponse, Any?> -> this.handlePendingPair(pair) },
                        { err: Throwable -> this.onPendingActionsError(err) })
            )
            return
        }
        // Reached when the language dialog is dismissed.
        if (sequenceStep == SEQUENCE_LANGUAGE_PREFERENCE) {
            sequenceStep = SEQUENCE_PERMISSION
            checkPermission()
            return
        }
        // Reached from handlePendingPair, either directly or when the recommend dialog is
        // dismissed; both paths end the chain.
        if (sequenceStep == SEQUENCE_FRIEND_RECOMMEND) {
            val pair = pendingPair
            if (pair != null && pair.second != null) {
                sequenceStep = SEQUENCE_END
                startRecommendTimer()
                return
            }
            sequenceStep = SEQUENCE_END
            return
        }
        if (sequenceStep == SEQUENCE_MATCH_CARD || sequenceStep == SEQUENCE_PENDING) {
            sequenceStep = SEQUENCE_END
            startRecommendTimer()
        }
    }

    /**
     * Starts the countdown only when a rule exists and the stored status is present, is not -3,
     * and is below the rule's count. A parse error ends it quietly. Clearing first keeps at most
     * one ticker running.
     */
    fun startRecommendTimer() {
        timerDisposables.clear()
        val mainInfo = SessionManager.get().mainInfo
        if (mainInfo == null || mainInfo.rule == null) {
            return
        }
        val rule = mainInfo.rule
        try {
            val statusJson =
                ConfigStore.getInstance().getStringPref("friend_recommend_info")
            val status = Gson().fromJson<DialogStatus>(
                statusJson,
                DialogStatus::class.java
            )
            if (status == null) {
                return
            }
            if (status.status == -3) {
                return
            }
            if (status.dialogShowCount >= rule.count) {
                return
            }
        } catch (e: Exception) {
            return
        }
        // Example: intervalTime 60 and remainingTicks -1 set it to 60. A positive leftover from an
        // earlier pause is kept instead.
        if (remainingTicks <= 0) {
            remainingTicks = rule.intervalTime
        }
        // An intervalTime of zero or less means there is no countdown.
        if (remainingTicks <= 0) {
            return
        }
        // interval emits its first tick at once, so with 60 the fetch fires on the 60th tick,
        // about 59 seconds later.
        timerDisposables.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .onTerminateDetach()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { value: Long -> this.onTimerTick(value) }, ErrorConsumer())
        )
    }

    /**
     * Stores what later steps need and resets the step. If terms are not yet agreed, the terms
     * dialog is shown and the chain waits for its dismissal.
     */
    fun start(context: HomeActivity, fm: FragmentManager, scope: (() -> Unit)?) {
        activity = context
        fragmentManager = fm
        sequenceJob = scope
        sequenceStep = SEQUENCE_TERMS_OF_SERVICE
        if (!ConfigStore.getInstance().getBooleanPref("agreed_to_terms_of_service")) {
            val dialog = TermsDialogFragment()
            try {
                dialog.show(fm, TermsDialogFragment::class.java.getName())
                dialog.dismissListener =
                    DialogInterface.OnDismissListener { _dialog: DialogInterface? -> advanceSequence() }
                return
            } catch (ignore: Exception) {
                // If show throws, no listener is set, so the chain advances here to avoid
                // stalling.
                advanceSequence()
                return
            }
        }
        advanceSequence()
    }

    private fun onTimerTick(tick: Long) {
        // Counts down one per tick. At zero the ticker is replaced by a single fetch, and its
        // success or error handler restarts the countdown from rule.intervalTime.
        remainingTicks--
        if (remainingTicks == 0) {
            timerDisposables.clear()
            timerDisposables.add(
                ApiProvider.requestRecommendFriendList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { value: VCProto.RecommendFriendListResponse? ->
                            this.handleRecommendResponse(value)
                        },
                        { err: Throwable ->
                            this.onRecommendError(
                                err
                            )
                        })
            )
        }
    }

    private fun onPendingActionsError(throwable: Throwable) {
        advanceSequence()
    }

    /**
     * Sets FRIEND_RECOMMEND first, so any later advanceSequence call ends the chain. A status
     * other than 1, such as -1 from the no-fetch branch logged as "status:-1", or an empty
     * anchorInfo, counts as a failure and starts the countdown.
     */
    private fun handlePendingPair(pair: Pair<VCProto.RecommendFriendListResponse, Any?>) {
        val recommendResp: VCProto.RecommendFriendListResponse? = pair.first
        sequenceStep = SEQUENCE_FRIEND_RECOMMEND
        if (recommendResp == null || recommendResp.status != 1) {
            val failReason = if (recommendResp == null)
                "resp null"
            else
                "status:" + recommendResp.status
            EventTracker.logAskForRecommendFriends(failReason, false)
            startRecommendTimer()
            advanceSequence()
            return
        }
        if (recommendResp.anchorInfo == null || recommendResp.anchorInfo
                .isEmpty()
        ) {
            EventTracker.logAskForRecommendFriends("anchorInfo null or empty", false)
            startRecommendTimer()
            advanceSequence()
            return
        }
        EventTracker.logAskForRecommendFriends(null, true)
        // If the activity is no longer valid, the dialog is skipped and the chain advances;
        // success was already logged above.
        if (UIHelper.isValidActivity(activity as Context?)) {
            val dialog = RecommendDialogLauncher.show(
                fragmentManager,
                recommendResp
            )
            dialog.dismissListener = { advanceSequence() }
        } else {
            advanceSequence()
        }
    }

    /**
     * Logs the first failing check as the reason, or success with a null reason. Only a status 1
     * answer with anchorInfo opens RecommendListActivity, carrying the whole response as the Resp
     * extra. The countdown restarts either way.
     */
    private fun handleRecommendResponse(response: VCProto.RecommendFriendListResponse?) {
        val failReason: String?
        if (response == null) {
            failReason = "resp null"
        } else if (response.status != 1) {
            failReason = "status:" + response.status
        } else if (response.anchorInfo == null || response.anchorInfo.isEmpty()) {
            failReason = "anchorInfo null or empty"
        } else {
            failReason = null
        }
        EventTracker.logAskForRecommendFriends(failReason, failReason == null)
        if (response!!.status == 1) {
            val anchorInfo = response.anchorInfo
            if (anchorInfo != null && !anchorInfo.isEmpty()) {
                val ctx: Context? = activity
                if (ctx != null) {
                    val intent = Intent(ctx, RecommendListActivity::class.java)
                    intent.putExtra("Resp", response)
                    ctx.startActivity(intent)
                }
            }
        }
        startRecommendTimer()
    }

    /**
     * A failed timer fetch is logged with the error text, and the countdown restarts.
     */
    private fun onRecommendError(throwable: Throwable) {
        EventTracker.logAskForRecommendFriends(throwable.toString(), false)
        startRecommendTimer()
    }

    /**
     * Turns a fetch error into a status -1 response, so the startup zip still emits and the chain
     * is not held up.
     */
    private fun errorToEmptyResponse(err: Throwable): VCProto.RecommendFriendListResponse {
        Log.getStackTraceString(err)
        EventTracker.logAskForRecommendFriends(err.toString(), false)
        val emptyResp = VCProto.RecommendFriendListResponse()
        emptyResp.status = -1
        return emptyResp
    }

    companion object {
        /** Pairs the recommend answer with the other pending result, as the sequence's zip does. */
        @JvmStatic
        fun combinePendingPair(response: VCProto.RecommendFriendListResponse, other: Any?): Pair<VCProto.RecommendFriendListResponse, Any?> =
            Pair(response, other)

        /**
         * Step values are compared only for equality, so their order and gaps carry no meaning.
         */
        const val SEQUENCE_TERMS_OF_SERVICE: Int = 1
        const val SEQUENCE_PERMISSION: Int = 2
        const val SEQUENCE_FRIEND_RECOMMEND: Int = 4
        const val SEQUENCE_MATCH_CARD: Int = 8
        const val SEQUENCE_END: Int = 256
        const val SEQUENCE_PENDING: Int = 16
        const val SEQUENCE_LANGUAGE_PREFERENCE: Int = 17
    }
}
