/*
 * Drives the incoming-call screen hosted in MiLiveActivity. initView marks the app-wide call stage
 * as CALL, shows a VideoRingFragment built from the same arguments, requests the caller's profile,
 * plays the ring and starts the answer animation. Answering goes through clickCall: it first
 * requests the permissions listed by PermissionsHolder and resumes from onPermissionsGranted once
 * all of them are given. It then tells the ring fragment to answer and registers a
 * CallStageObserver on the stage value. onCallStateChanged turns stages into a progress bar
 * animation, and onDestroy clears both that animation and any delayed work still posted on the
 * handler.
 */
package app.videocall

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import app.analytics.EventTracker
import app.calling.CallStage
import app.calling.ChatHelper
import app.constants.PermissionsHolder
import app.databinding.FragmentFakeConnectingBinding
import app.fragment.BaseFragment
import app.session.SessionUtils
import billing.userinfo.CallStageObserver
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.TimeUtils
import com.nordenor.chat.utility.UIHelper
import pub.devrel.easypermissions.EasyPermissions

class ConnectingCallFragment : BaseFragment<FragmentFakeConnectingBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * Sid of the call being rung, read from the callid argument; initView forces it non-null when
     * it looks up the call.
     */
    private var callId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fake_connecting
    }

    /**
     * Holds the delayed icon fade-in posted by clickCall; onDestroy empties it so the fade never
     * runs after the screen is destroyed.
     */
    private val uiHandler = Handler()

    /**
     * Returns 0 for a missing profile, a missing birthday or a birthday that fails to parse.
     * Otherwise it returns the age at the server's current time, after formatting and reparsing
     * the birthday.
     */
    internal fun getAge(profile: UserProfile?): Int {
        if (profile != null) {
            try {
                if (profile.birthday != null) {
                    return TimeUtils.calculateAge(
                        SessionUtils.getServerTime(),
                        UserProfile.Birthday.parseFormatedString(profile.birthday.toFormatedString())
                    )
                }
            } catch (e: Exception) {
                // an unparsable birthday leaves the age unknown
            }
        }
        return 0
    }

    /**
     * Zero or a negative age hides the view, which matches getAge returning 0 when the age is
     * unknown.
     */
    internal fun setAgeText(age: Int, view: TextView) {
        if (age > 0) {
            view.visibility = View.VISIBLE
            view.text = age.toString()
        } else {
            view.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        MiApp.getApp().startupManager.setValue(CallStage.CALL)
        if (arguments != null) {
            callId = arguments?.getString("callid")
        }
        callFragment = VideoRingFragment()
        // The ring fragment receives the same arguments, so it sees the same callid.
        callFragment!!.setArguments(arguments)
        (activity as MiLiveActivity?)!!.showFragment(callFragment)
        // The ring names its caller: the user is requested by the jid of the call the hub announced (callid is its sid).
        val caller = XMPPCallManager.shared().getCallById(callId!!)?.caller
        // If no known call matches the sid, the caller is null and no user request is made.
        if (caller != null) ApiHelper.requestUser(bindUntilDestroy(), caller, ApiCallbackDispatcher(this, 1))
        ChatHelper.playPhoneRing()
        val containerBinding = binding
        if (containerBinding != null) {
            val roundedOutlineProvider = RoundRectOutlineProvider(1)
            containerBinding.container.setOutlineProvider(roundedOutlineProvider)
            containerBinding.container.setClipToOutline(true)
        }
        val viewBinding = binding
        if (viewBinding != null) {
            viewBinding.avatar.setVisibility(View.VISIBLE)
            viewBinding.animation.setVisibility(View.VISIBLE)
            viewBinding.animation.playAnimation()
            viewBinding.animation.setOnClickListener(OwnerClickDispatcher(this, 0))
            viewBinding.icon.setOnClickListener(OwnerClickDispatcher(this, 1))
        }
    }

    override fun finishSafely() {
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    override fun onDestroy() {
        uiHandler.removeCallbacksAndMessages(null)
        stopProgressAnimation()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only the full set counts: if some permissions are granted and others denied, the call is
        // not answered.
        if (perms.size == PermissionsHolder.getPermissions().size) {
            clickCall()
        }
    }

    /**
     * A denial leaves the screen ringing, and a later clickCall asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Re-entered from onPermissionsGranted after the request with code 7, so everything past the
     * permission check runs only when all permissions are held. Without a ring fragment there is
     * nothing to answer, and nothing changes.
     */
    fun clickCall() {
        if (context != null && !EasyPermissions.hasPermissions(
                requireContext(),
                *PermissionsHolder.getPermissions()
            )
        ) {
            EasyPermissions.requestPermissions(
                this,
                "",
                7,
                *PermissionsHolder.getPermissions()
            )
            return
        }
        if (callFragment == null) {
            return
        }
        binding!!.animation.cancelAnimation()
        AnimationHelper.fadeOut(binding!!.animation)
        AnimationHelper.fadeOut(binding!!.icon)
        // Ten seconds later the faded icon is shown again, unless onDestroy has already dropped
        // the callback.
        uiHandler.postDelayed({ fadeInCallInfo() }, 10000)
        // The age view is reused to show the connecting text while the call is being answered.
        binding!!.age.setText(R.string.connecting)
        binding!!.progress.setVisibility(View.VISIBLE)
        callFragment!!.answerCall()
        MiApp.getApp().startupManager.observe(
            this,
            CallStageObserver(
                this, 7
            )
        )
    }

    private var progressAnimator: ValueAnimator? = null
    /**
     * Ending the animator jumps the bar to the final 0.8, and then the bar is set to full at 1.
     * The update listeners are removed in between, so no late update overwrites the full value.
     */
    fun stopProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator!!.end()
        }
        if (progressAnimator != null) {
            progressAnimator!!.removeAllUpdateListeners()
        }
        if (binding != null && binding!!.progress != null) {
            binding!!.progress.progress = 1f
        }
    }

    /**
     * On CALL, an eased five-second animation moves the bar from 0 to 0.8; it is created once and
     * restarted on later CALL stages. NORMAL ends the bar at full, and any other stage leaves the
     * animation as it is.
     */
    internal fun onCallStateChanged(state: CallStage?) {
        when (state) {
            CallStage.CALL -> {
                if (progressAnimator == null) {
                    progressAnimator = ValueAnimator.ofFloat(0f, 0.8f)
                    progressAnimator!!.setDuration(5000)
                    progressAnimator!!.addUpdateListener { onProgressUpdate(it) }
                    progressAnimator!!.setInterpolator(AccelerateDecelerateInterpolator())
                }
                if (progressAnimator != null) {
                    progressAnimator!!.start()
                }
            }

            CallStage.NORMAL -> stopProgressAnimation()
            else -> {}
        }
    }

    /**
     * Ignores updates that arrive after the view binding is gone.
     */
    internal fun onProgressUpdate(animator: ValueAnimator) {
        if (binding == null) {
            return
        }
        val value = animator.animatedValue as Float
        binding!!.progress.progress = value
    }

    var callFragment: VideoRingFragment? = null

    /**
     * Routes to clickCall, the same path used for answering.
     */
    fun onCancelClick(view: View) {
        clickCall()
    }

    /**
     * When a ring fragment exists, the cancel is logged with the time since its connect start and
     * the call is hung up. The activity is finished directly only when there is no ring fragment.
     */
    fun onCallEndClick(view: View) {
        if (callFragment != null) {
            EventTracker.logVideoChatConnectClickCancel(
                System.currentTimeMillis() - callFragment!!.connectStartTime,
                callFragment!!.getPeerJid(),
                callFragment!!.sourceType,
                "call",
                callFragment!!.getCallMode(),
                callFragment!!.getPrice().toString(),
                callFragment!!.getSourceTag(),
                callFragment!!.getCallSid(),
                callFragment!!.canUseFreeCall()
            )
            callFragment!!.hangUpCall()
        } else {
            finishSafely()
        }
    }

    internal fun fadeInCallInfo() {
        if (binding != null) {
            AnimationHelper.fadeIn(binding!!.icon)
        }
    }

    companion object
}
