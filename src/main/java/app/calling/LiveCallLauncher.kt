package app.calling

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.session.SessionUtils
import app.xmpp.ChatCore
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.api.protocol.nano.VCProto.AccountInfo
import com.nordenor.chat.module.api.protocol.nano.VCProto.AnchorInfo
import com.nordenor.chat.module.api.protocol.nano.VCProto.MatchAnchorItem
import com.nordenor.chat.module.api.protocol.nano.VCProto.StoryInfo
import com.nordenor.chat.module.live.MiLiveActivity

/**
 * LiveCallLauncher - helpers for launching MiLiveActivity for outgoing and incoming calls
 */
object LiveCallLauncher {

    /**
     * Start a video call to a contact from the current user's account
     * @param context Context used to start the activity
     * @param contactJid JID of contact to call
     * @param userProfile User profile passed to the call screen
     * @param source Source of the call
     */
    @JvmStatic
    fun startCall(
        context: Context,
        contactJid: String?,
        userProfile: UserProfile?,
        source: String?,
        origin: String? = null,
        sourceType: String? = null,
        accountInfo: AccountInfo? = null
    ) {
        // Calls as the current user, taking the account JID from ChatHelper.
        startCallForAccount(
            context,
            ChatHelper.getCurrentUserJid(),
            contactJid,
            userProfile,
            source,
            origin,
            sourceType,
            accountInfo
        )
    }

    @JvmStatic
    fun startCallForAccount(
        context: Context,
        accountJid: String?,
        contactJid: String?,
        userProfile: UserProfile?,
        source: String?,
        origin: String? = null,
        sourceType: String? = null,
        accountInfo: AccountInfo? = null
    ) {
        // Without an authenticated chat connection, only a toast is shown and no screen opens.
        if (!ChatCore.core().isAuthenticated()) {
            Toast.makeText(context, context.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(context, MiLiveActivity::class.java).apply {
            putExtra("EXTRA_ACCOUNT", accountJid)
            putExtra("EXTRA_CONTACT", contactJid)
            putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            putExtra("EXTRA_CONVER_STATE", CallStage.CALL)
            putExtra("source", source)
            putExtra("source_type", sourceType)
            putExtra("origin", origin)
            // Account info and profile are added only when present. The string extras are always
            // put, possibly as null.
            if (accountInfo != null) {
                putExtra("account_info", accountInfo)
            }
            if (userProfile != null) {
                putExtra("EXTRA_USER", userProfile)
            }
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Start a video call carrying story, anchor or match information
     * @param context Context used to start the activity
     * @param contactJid JID of contact
     * @param userProfile User profile
     * @param source Source of the call
     * @param storyInfo Story information
     */
    @JvmStatic
    fun launchCall(
        context: Context,
        accountJid: String?,
        contactJid: String?,
        userProfile: UserProfile?,
        source: String?,
        origin: String?,
        sourceType: String?,
        storyInfo: StoryInfo? = null,
        anchorInfo: AnchorInfo? = null,
        matchItem: MatchAnchorItem? = null
    ) {
        // Same guard as startCallForAccount: nothing is launched while the chat connection is
        // unauthenticated.
        if (!ChatCore.core().isAuthenticated()) {
            Toast.makeText(context, context.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(context, MiLiveActivity::class.java).apply {
            putExtra("EXTRA_ACCOUNT", accountJid)
            putExtra("EXTRA_CONTACT", contactJid)
            putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            putExtra("EXTRA_CONVER_STATE", CallStage.CALL)
            putExtra("source", source)
            putExtra("source_type", sourceType)
            putExtra("origin", origin)
            // Match, story and anchor info are independent, and any combination of them may be
            // attached.
            matchItem?.let { putExtra("match_info", it) }
            storyInfo?.let { putExtra("story_info", it) }
            anchorInfo?.let { putExtra("anchor_info", it) }
            userProfile?.let { putExtra("EXTRA_USER", it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Like startCallForAccount, but also carries story_id and step for the call screen.
     */
    fun startCallAtStep(
        context: Context,
        accountJid: String?,
        contactJid: String?,
        userProfile: UserProfile?,
        source: String?,
        origin: String?,
        sourceType: String?,
        storyId: String?,
        step: Int,
        accountInfo: AccountInfo? = null
    ) {
        if (!ChatCore.core().isAuthenticated()) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.bad_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val intent = Intent(context, MiLiveActivity::class.java).apply {
            putExtra("EXTRA_ACCOUNT", accountJid)
            putExtra("EXTRA_CONTACT", contactJid)
            putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            putExtra("EXTRA_CONVER_STATE", CallStage.CALL)
            putExtra("source", source)
            putExtra("source_type", sourceType)
            putExtra("origin", origin)
            putExtra("story_id", storyId)
            putExtra("step", step)
            userProfile?.let { putExtra("EXTRA_USER", it) }
            accountInfo?.let { putExtra("account_info", it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)
    }

    /**
     * A paid free call has no story, so storyId is empty and step is -1. The server response is
     * passed along as "paid_user_free".
     */
    fun startPaidFreeCall(
        context: Context,
        contactJid: String?,
        source: String?,
        origin: String?,
        resourceName: String?,
        accountInfo: AccountInfo? = null,
        response: VCProto.PaidUserFreeCallResponse? = null
    ) {
        startLiveActivity(
            context = context,
            contactJid = contactJid,
            source = source,
            origin = origin,
            storyId = "",
            step = -1,
            resourceName = resourceName,
            type = 2,
            accountInfo = accountInfo,
            paidUserFreeCallResponse = response
        )
    }

    // ========== Ring Screen (Incoming Call) ==========

    /**
     * Start incoming call ring screen
     * @param context Context used to start the activity
     * @param callId Call ID
     * @param callStreams Call streams capabilities
     * @param userProfile Caller profile
     * @param source Source of the call
     */
    @JvmStatic
    fun startIncomingRing(
        context: Context,
        callId: String?,
        callStreams: String?,
        userProfile: UserProfile?,
        source: String?
    ) {
        // Incoming calls skip the authentication check and carry no account or contact JID. The
        // activity gets the call id and RING state instead.
        val intent = Intent(context, MiLiveActivity::class.java).apply {
            putExtra("EXTRA_CALL_STREAMS", callStreams)
            putExtra("EXTRA_CONVER_STATE", CallStage.RING)
            putExtra("callid", callId)
            putExtra("source", source)
            putExtra("source_type", "private_video")
            userProfile?.let { putExtra("EXTRA_USER", it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    // ========== Private Call ==========

    /**
     * Start private video call
     * @param context Context used to start the activity
     * @param contactJid Target user JID
     * @param source Source of the call
     * @param origin Origin of the call
     * @param storyId Story ID
     * @param step Step
     * @param accountInfo Optional account information
     */
    @JvmStatic
    fun startPrivateCall(
        context: Context,
        contactJid: String?,
        source: String?,
        origin: String?,
        storyId: String?,
        step: Int,
        accountInfo: AccountInfo? = null
    ) {
        // Private calls use type 3. Story private calls use 1 and paid free calls use 2.
        startLiveActivity(
            context = context,
            contactJid = contactJid,
            source = source,
            origin = origin,
            storyId = storyId,
            step = step,
            resourceName = null,
            type = 3,
            accountInfo = accountInfo
        )
    }

    // ========== Story Private Call ==========

    /**
     * Start story private call
     * @param context Context used to start the activity
     * @param contactJid Target user JID
     * @param source Source of the call
     * @param origin Origin of the call
     * @param storyId Story ID
     * @param step Step
     * @param accountInfo Optional account information
     */
    @JvmStatic
    fun startStoryPrivateCall(
        context: Context,
        contactJid: String?,
        source: String?,
        origin: String?,
        storyId: String?,
        step: Int,
        accountInfo: AccountInfo? = null
    ) {
        startLiveActivity(
            context = context,
            contactJid = contactJid,
            source = source,
            origin = origin,
            storyId = storyId,
            step = step,
            resourceName = null,
            type = 1,
            accountInfo = accountInfo
        )
    }

    /**
     * Shared builder for the private-video flows. The account is always SessionUtils.myJid rather
     * than a caller-supplied JID.
     */
    private fun startLiveActivity(
        context: Context,
        contactJid: String?,
        source: String?,
        origin: String?,
        storyId: String?,
        step: Int,
        resourceName: String?,
        type: Int,
        accountInfo: AccountInfo?,
        paidUserFreeCallResponse: VCProto.PaidUserFreeCallResponse? = null
    ) {
        if (!ChatCore.core().isAuthenticated()) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.bad_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val intent = Intent(context, MiLiveActivity::class.java).apply {
            putExtra("EXTRA_ACCOUNT", SessionUtils.getMyJid())
            putExtra("EXTRA_CONTACT", contactJid)
            putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            putExtra("EXTRA_CONVER_STATE", CallStage.CALL)
            putExtra("source", source)
            // Every launch through here sets extra_fake_ring and forces source_type to
            // "private_video", whatever the source.
            putExtra("extra_fake_ring", true)
            putExtra("origin", origin)
            putExtra("story_id", storyId)
            putExtra("step", step)
            putExtra("resource_name", resourceName)
            putExtra("source_type", "private_video")
            // type is the flow code chosen by the public wrapper (1, 2 or 3).
            putExtra("type", type)
            if (accountInfo != null) {
                putExtra("account_info", accountInfo)
            }
            if (paidUserFreeCallResponse != null) {
                putExtra("paid_user_free", paidUserFreeCallResponse)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
