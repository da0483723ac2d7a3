/*
 * Dialog fragment showing a shared user's card from the profile passed through newInstance: name,
 * gender, avatar, country, age, and an online dot fetched asynchronously. Its three buttons close
 * the dialog, start a private video call or open chat. Both actions use the source "share" and
 * first check BlockListUtils.intercept on the target jid. The profile and targetJid fields are
 * filled in onCreateView and read later by the click handlers.
 */
package app.dialog2

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.SharedAnchorDialogBinding
import app.flags.RegionHelper
import app.session.SessionUtils
import app.videocall.BaseDialogFragment
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.TimeUtils
import async.AsyncExecutor
class SharedAnchorDialog : BaseDialogFragment() {
    var binding: SharedAnchorDialogBinding? = null
    var userProfile: UserProfile? = null
    /**
     * Copied from the profile's jId and used for the status request, the logged event and both
     * launch actions.
     */
    var targetJid: String? = null

    val source = "share"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.activity.toString()
        initDialog()
        binding = DataBindingUtil.inflate<SharedAnchorDialogBinding>(inflater, R.layout.shared_anchor_dialog, null, false)
        val bundle = arguments
        if (bundle != null) {
            userProfile = bundle.getParcelable("EXTRA_USER")
            if (userProfile == null) {
                // With no profile the dialog closes at once. dismissAllowingStateLoss avoids the
                // exception plain dismiss throws after state has been saved.
                dismissAllowingStateLoss()
                return binding?.root
            } else {
                targetJid = userProfile!!.jId
                // Logs the share-dialog event with the target jid as its single parameter.
                co.weldania.core.dao.CallSequences.logOneParamEvent(
                    EventTracker,
                    "target_jid",
                    targetJid,
                    "event_anchor_share_dialog"
                )
            }
        }

        binding!!.action.text = userProfile!!.name
        binding!!.setGender(userProfile!!.gender)
        ImageLoader.loadImage(binding!!.avatar, userProfile!!.avatarUrl)
        val countryCode = userProfile!!.countryCode
        val country = RegionHelper.getCountry(
            if (TextUtils.isEmpty(countryCode)) DeviceUtils.getCountryCode() else countryCode
        )
        binding!!.subtitle.text = country

        // Requests online status for this one jid only. The result is shown in
        // onOnlineStatusResponse, and errors go to an empty handler, so the dot simply stays
        // unset.
        AsyncExecutor.executeAsync(
            ApiProvider.requestMultiOnlineStatus(null, arrayOf(targetJid!!)),
            null, { response: VCProto.GetMultiOnlineStatusResponse -> onOnlineStatusResponse(response) },
            { error: Throwable -> onOnlineStatusError(error) }
        )

        val mainInfo = SessionUtils.getSessionManager().mainInfo
        if (mainInfo != null) {
            val currentTime = mainInfo.serverTime
            // Age is measured against the server's time rather than the device clock. A computed
            // age of 0 hides the age view instead of showing "0".
            val age = TimeUtils.calculateAge(currentTime, userProfile!!.birthday)
            val ageView = binding!!.tvAge
            if (age == 0) {
                ageView.visibility = View.GONE
            } else {
                ageView.visibility = View.VISIBLE
                ageView.text = age.toString()
            }
        }
        // badge closes, flag starts the video call and icon opens chat.
        binding!!.badge.setOnClickListener { onCloseClicked(it) }
        binding!!.flag.setOnClickListener { onVideoClicked(it) }
        binding!!.icon.setOnClickListener { onChatClicked(it) }

        return binding?.root
    }

    private fun onOnlineStatusResponse(response: VCProto.GetMultiOnlineStatusResponse) {
        // Only a response with status 1 that has at least one entry is used. Its first entry
        // belongs to the single jid that was requested.
        if (response.status == 1) {
            if (response.onlineStatusInfo == null) {
                return
            }
            if (response.onlineStatusInfo.size == 0) {
                return
            }
            val statusInfo = response.onlineStatusInfo[0]
            if (binding == null) {
                return
            }
            val iconView = binding!!.ivOnline
            // Online status 1 shows a green dot and 2 an orange one. Any other value leaves the
            // icon's drawable and visibility as they were.
            when (statusInfo.onlineStatus) {
                1 -> {
                    iconView.setImageDrawable(ColorDrawable(MiApp.getApp().resources.getColor(R.color.green_0fcb0c)))
                    iconView.visibility = View.VISIBLE
                }

                2 -> {
                    iconView.setImageDrawable(ColorDrawable(MiApp.getApp().resources.getColor(R.color.orange_ff5c28)))
                    iconView.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    private fun onOnlineStatusError(error: Throwable) {}

    fun onCloseClicked(v: View) {
        dismissAllowingStateLoss()
    }

    fun onVideoClicked(v: View) {
        // When intercept returns true the handler returns at once and the dialog stays open.
        if (BlockListUtils.intercept(targetJid)) return
        val context = context
        // Without an attached context no call is launched, but the dialog is still dismissed.
        if (context != null) {
            MiLiveActivity.launchCall(
                context,
                targetJid!!, userProfile,
                source, source, "private_video", null
            )
        }
        dismissAllowingStateLoss()
    }

    fun onChatClicked(v: View?) {
        if (BlockListUtils.intercept(targetJid)) return
        val context = context
        // Opens the chat with the same "share" value as both source arguments, then closes the
        // dialog.
        MiMessageChatActivity.launch(context, targetJid, source, source)
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "SharedAnchorDialog"

        @JvmStatic
        fun newInstance(userProfile: UserProfile?): SharedAnchorDialog {
            val args = Bundle()
            args.putParcelable("EXTRA_USER", userProfile)
            val fragment = SharedAnchorDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
