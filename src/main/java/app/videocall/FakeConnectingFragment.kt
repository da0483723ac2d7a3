/*
 * Shows a ringing incoming-call screen over a hidden LiveCallFragment, and ends it after 12
 * seconds unless the user answers or hangs up. initView reads the arguments, creates and shows the
 * call fragment, requests the peer's user data, starts the ring and arms the timeout. Answering
 * cancels the timeout and goes through startConnecting, which first requires every permission from
 * PermissionsHolder. Connecting then either opens the recharge page or prepares and sets up the
 * call, and a progress bar follows the app's CallStage. Ending by timeout or rejection records a
 * story call message, puts the stage back to NORMAL and finishes the activity.
 */
package app.videocall

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.TimeUtils
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.UIHelper
import app.constants.PermissionsHolder
import app.calling.CallStage
import app.calling.ChatHelper
import app.analytics.EventTracker
import app.listeners.ViewClickRouter
import billing.userinfo.CallStageObserver
import app.callflow.StoryCallInserter
import app.fragment.BaseFragment
import app.databinding.FragmentFakeConnectingBinding
import app.freecall.PaidUserFreeCallManager
import app.session.SessionManager
import pub.devrel.easypermissions.EasyPermissions

/**
 * 主要逻辑：展示来电界面，12s 内未操作则超时关闭页面；点击接听后开始连接呼叫。
 */
abstract class FakeConnectingFragment : BaseFragment<FragmentFakeConnectingBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Peer id read from EXTRA_CONTACT. initView, endCall and the user request all dereference it
     * with !!, so the argument must be present.
     */
    @JvmField
    var contactJid: String? = null
    protected var storyId: String? = null
    protected var step: Int = 0
    protected var source: String? = null
    var callFragment: LiveCallFragment? = null
    /**
     * Set only when the recharge page opens instead of a call. onDestroy then ends the call as a
     * reject, unless cancelled is set.
     */
    private var callStarted: Boolean = false
    /**
     * Set by LiveCallFragment.onResumeCall before it restarts connecting, which stops onDestroy
     * from ending the call.
     */
    var cancelled: Boolean = false
    /**
     * Created on the first CALL stage and reused after that. It is ended when the stage returns to
     * NORMAL or the fragment is destroyed.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Carries the 12 s timeout and the 10 s runnable posted in startConnecting. onDestroy removes
     * all of its callbacks.
     */
    private val handler = Handler()
    /**
     * Both reasons are written under error_reason in the call fragment's event params, on hang-up
     * and on timeout. They stay empty unless a subclass sets them.
     */
    protected var cancelReason = ""
    protected var timeoutReason = ""
    private var paidFreeCall: VCProto.PaidUserFreeCallResponse? = null
    /**
     * Posted for 12000 ms in initView and removed on answer or hang-up.
     */
    protected val timeoutRunnable = ViewActionRunner(this, 1)

    /**
     * Computes the age from the birthday against server time, after formatting the birthday and
     * parsing it back. A null profile, a missing birthday or any exception gives 0, and setAgeText
     * hides the view for 0.
     */
    internal fun getAge(profile: UserProfile?): Int {
        if (profile != null) {
            try {
                if (profile.birthday != null) {
                    return TimeUtils.calculateAge(
                        SessionManager.serverTime,
                        UserProfile.Birthday.parseFormatedString(profile.birthday.toFormatedString())
                    )
                }
            } catch (e: Exception) {
            }
        }
        return 0
    }

    internal fun setAgeText(age: Int, view: TextView) {
        if (age > 0) {
            view.visibility = View.VISIBLE
            view.text = age.toString()
        } else {
            view.visibility = View.GONE
        }
    }

    final override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    @SuppressLint("RestrictedApi")
    final override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Connecting starts only when the granted list is as long as the full required set. A
        // partial grant does nothing, and a denial is ignored.
        if (perms.size == PermissionsHolder.getPermissions().size) {
            startConnecting()
        }
    }

    override fun initView() {
        super.initView()
        // Marks the app as being in a call; endCall sets the stage back to NORMAL.
        AppHolder.getApp().startupManager.setValue(CallStage.CALL)
        if (arguments != null) {
            readArguments()
        }
        val paidUserFreeCallManager = PaidUserFreeCallManager()
        paidUserFreeCallManager.freeCallResponse = paidFreeCall
        // The call fragment gets the same arguments plus a holder pointing back at this fragment.
        // LiveCallFragment.onResumeCall casts that holder's owner back to FakeConnectingFragment.
        callFragment = LiveCallFragment().apply {
            arguments = this@FakeConnectingFragment.arguments
            connectCallback = TypedHolder(this@FakeConnectingFragment, 0)
        }
        val activity = activity as MiLiveActivity
        activity.showFragment(callFragment)

        //先要先去拉去这个用户的信息，然后展示
        ApiHelper.requestUser(
            bindUntilDestroy(), contactJid!!, ApiCallbackDispatcher(this, 0)
        )

        ChatHelper.playPhoneRing()
        binding?.apply {
            container.run {
                outlineProvider = RoundRectOutlineProvider(0)
                clipToOutline = true
            }
            avatar.visibility = View.VISIBLE
            animation.run {
                visibility = View.VISIBLE
                playAnimation()
                setOnClickListener {
                    onAnswerClick(it)
                }
            }
            icon.setOnClickListener(ViewClickRouter(6, this@FakeConnectingFragment, this))
        }
        handler.postDelayed(timeoutRunnable, 12000)
    }

    /**
     * The toast is shown only while the fragment is attached. The timeout reason is then recorded
     * and the call ends with code 5.
     */
    fun runTimeout() {
        if (activity != null) {
            ToastUtils.makeText(
                requireActivity(), R.string.video_chat_caller_cancel, 0
            ).show()
        }
        callFragment?.eventParams?.put("error_reason", timeoutReason)
        endCall(5, "timeout")
    }

    /**
     * Order matters: the subclass hook runs first, then the story call message with code i and the
     * current step, then the stage goes back to NORMAL, then the activity finishes.
     */
    internal fun endCall(i: Int, reason: String?) {
        onCallFinished(reason)
        StoryCallInserter
            .insertStoryCallMessageAsync(i, step, contactJid!!, storyId)
        AppHolder.getApp().startupManager.setValue(CallStage.NORMAL)
        finishSafely()
    }

    final override fun finishSafely() {
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    /**
     * Missing keys leave the fields null and step at 0. Subclasses call this first and then set
     * their reasons.
     */
    open fun readArguments() {
        arguments?.let {
            contactJid = it.getString("EXTRA_CONTACT")
            storyId = it.getString("story_id")
            step = it.getInt("step")
            source = it.getString("source")
            paidFreeCall = it.getParcelable("paid_user_free")
        }
    }

    @SuppressLint("RestrictedApi")
    fun startConnecting() {
        // Without every required permission, this requests them under code 7 and returns.
        // onPermissionsGranted re-enters once all of them are granted. With no context the check
        // is skipped.
        if (context != null
            && !EasyPermissions.hasPermissions(
                requireContext(), *PermissionsHolder.getPermissions()
            )
        ) {
            EasyPermissions.requestPermissions(
                this, "", 7, *PermissionsHolder.getPermissions()
            )
            return
        }
        callFragment ?: return
        onBeforeConnect()
        binding?.run {
            animation.run {
                cancelAnimation()
                AnimationHelper.fadeOut(this)
            }
            AnimationHelper.fadeOut(icon)
            // This second runnable fires 10 s after connecting starts unless onDestroy clears it
            // first.
            handler.postDelayed(ViewActionRunner(this@FakeConnectingFragment, 0), 10000)
            age.setText(R.string.connecting)
            progress.visibility = View.VISIBLE
        }

        callFragment?.run {
            // A call that is not a live stream and has no free call time left opens the recharge
            // page instead. It sets callStarted and returns before the ring is stopped and before
            // the stage observer is added.
            if (!isLiveStream() && !freeCallManager!!.hasFreeCallTimes()) {
                showRechargePage()
                callStarted = true
                return
            }
            prepareCall(callParams)
            onCallSetup()
        }
        ChatHelper.stopPhoneRing()
        AppHolder.getApp().startupManager.observe(this, CallStageObserver(this, 6))
    }

    internal open fun onBeforeConnect() {

    }

    internal open fun onCallFinished(reason: String?) {

    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_fake_connecting
    }

    abstract fun onAnswerClicked()

    fun onAnswerClick(view: View) {
        handler.removeCallbacks(timeoutRunnable)
        onAnswerClicked()
        startConnecting()
    }

    fun fadeInIcon() {
        binding?.run {
            AnimationHelper.fadeIn(icon)
        }
    }

    /**
     * A visible ringing animation means the call was never answered, so it ends as a reject with
     * code 6. Otherwise the time waited is logged and the live call is hung up without calling
     * endCall.
     */
    fun onHangUpClick(binding: FragmentFakeConnectingBinding, v: View) {
        handler.removeCallbacks(timeoutRunnable)
        //正在呼叫的时候用户点击结束
        if (binding.animation.visibility == View.VISIBLE) {
            callFragment?.eventParams?.put("error_reason", cancelReason)
            endCall(6, "reject")
        } else {
            callFragment?.let {
                // For example, connectStartTime 1000 with the current time 4500 logs 3500 ms of
                // waiting.
                val waiting = System.currentTimeMillis() - it.connectStartTime
                val localJid = it.getLocalJid()
                it.run {
                    EventTracker.logVideoChatConnectClickCancel(
                        waiting,
                        localJid,
                        peerJid,
                        "call",
                        getCallSource(),
                        getCallType().toString(),
                        getRootSource(),
                        getCallId(),
                        isLiveStream()
                    )
                    hangUpCall()
                }

            }

            callFragment?.eventParams?.put("error_reason", cancelReason)
        }
    }


    final override fun onDestroy() {
        // Only the recharge path leaves callStarted true. A resume through onResumeCall sets
        // cancelled, so that call is not ended here.
        if (callStarted && !cancelled) {
            endCall(5, "reject")
        }
        // Drops both pending runnables so neither fires after destroy.
        handler.removeCallbacksAndMessages(null)
        binding?.run {
            progressAnimator?.end()
            progressAnimator?.removeAllUpdateListeners()
            progress.progress = 1.0f
        }
        super.onDestroy()
    }

    /**
     * NORMAL completes the bar. CALL animates it from 0 to 0.8 over 5 s with ease-in-out, reusing
     * one animator, so the bar holds at 80% until NORMAL sets it to 1.
     */
    open fun onCallStateChanged(stage: CallStage?) {
        if (stage == null) return
        when (stage) {
            CallStage.NORMAL -> binding?.run {
                progressAnimator?.end()
                progressAnimator?.removeAllUpdateListeners()
                progress.progress = 1.0f
            }

            CallStage.CALL -> {
                if (progressAnimator == null) {
                    progressAnimator = ValueAnimator.ofFloat(0.0f, 0.8f).apply {
                        duration = 5000L
                        addUpdateListener { onProgressUpdate(it) }
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                }
                progressAnimator?.start()
            }

            else -> {}
        }
    }


    @SuppressLint("SetTextI18n")
    private fun onProgressUpdate(animation: ValueAnimator) {
        // Updates can arrive after the view is gone, so the binding is checked first.
        binding ?: return
        val fraction = animation.animatedValue as Float
        binding?.progress?.progress = fraction
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results on so that EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }
}
