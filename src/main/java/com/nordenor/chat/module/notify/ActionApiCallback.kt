/*
 * Handles the results of several unrelated API requests through one ApiCallback, choosing the
 * branch by the integer type. Callers pick a type and pass two context objects. Each branch casts
 * primary and secondary to the types it needs, so a caller that passes the wrong objects gets a
 * ClassCastException only when the callback fires. onFail and onSuccess use the same numbering. On
 * failure, type 5 and any type outside 0..6 do nothing. Types 2 and 4–6 read secondary as the
 * first value they use.
 */
package com.nordenor.chat.module.notify

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.avatar.RegisterAvatarFragment
import app.chat.ui.OnlineStatusCoroutine
import co.weldania.core.dao.User
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.model.FriendRelationship
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.footer.MessageChatFooter
import com.nordenor.chat.module.setting.MineBlackListActivity
import com.nordenor.chat.utility.ImageLoader
import com.trello.rxlifecycle3.LifecycleTransformer
import app.databinding.ActivityListBinding
import app.databinding.FragmentMineUserEditBinding
import app.databinding.RegisterPhotoBinding
import app.dialog2.AnchorLinkHandler
import app.fragment.FriendStatus
import kotlinx.coroutines.launch
import login.DualModeCallback
import app.flags.UserEditFragment
import app.session.SessionManager
import app.anchor.model.ChatDraft
import app.videohistory.VideoHistoryItem
import app.videohistory.VideoHistoryViewHolder
import java.util.Objects

// Shared ApiCallback whose behaviour is selected by [type]; primary and secondary carry the per-type payload.
class ActionApiCallback<T>(
    val type: Int,
    val primary: Any?,
    val secondary: Any?
) : ApiCallback<T> {

    /**
     * Callers of this overload pass secondary before primary. The Boolean is never read; the
     * values are re-ordered into the main constructor.
     */
    constructor(type: Int, secondary: Any?, primary: Any?, swapped: Boolean) : this(type, primary, secondary)

    private fun onMessage(message: String) {}

    /**
     * Each failure branch undoes the UI state set up before the request, then logs the outcome.
     * Type 2 instead hands the failure to the wrapped callback.
     */
    override fun onFail(info: String) {
        when (type) {
            0 -> {
                val helper = primary as NotificationHelper
                // The flag is cleared on both failure and success, so it stays set only while a
                // request is outstanding.
                helper.loginInProgress.set(false)
                // The map may be null and is passed to the tracker as is.
                val bundle = secondary as Map<String, String>?
                EventTracker.logAutoLoginWhenNull(bundle, "Failure", info)
            }
            1 -> {
                val activity = secondary as MiVideoChatActivity<*>
                val footer = primary as MessageChatFooter
                // The progress dialog is dismissed on both the failure and success paths of type
                // 1.
                activity.dismissProgressDialog()
                EventTracker.logCoinsTipDialogResult(false, "message", footer.targetJid, info)
            }
            2 -> {
                val cb = primary as ApiCallback<Any?>
                // The failure reaches the wrapped callback unchanged. On success that callback is
                // reached only through the logout chain.
                cb.onFail(info)
            }
            3 -> {
                EventTracker.logEditProfile(false)
                EventTracker.logRegisteredPhotoUploadResult("Failure", info)
                val fragment = secondary as RegisterAvatarFragment
                // The binding is nullable, and the ?. chain skips hiding the layout when it is
                // null.
                val b = fragment.binding as RegisterPhotoBinding?
                b?.bottomLayout?.setVisibility(View.GONE)
            }
            4 -> {
                val userId = secondary as String
                EventTracker.logClickUnblockResult(userId, false)
                // The application context is used for the toast, so it does not need the activity.
                Toast.makeText(MiApp.getApp(), R.string.unblock_fail, Toast.LENGTH_SHORT).show()
            }
            // Type 5 has no failure handling; the view holder keeps whatever it last bound.
            5 -> { }
            6 -> {
                EventTracker.logEditProfile(false)
                val fragment = secondary as UserEditFragment
                val b = fragment.binding as FragmentMineUserEditBinding?
                b?.headLayout?.setVisibility(View.GONE)
            }
        }
    }

    override fun onSuccess(result: T) {
        // primary and secondary are copied once. Branch 5 still reads primary directly, which
        // yields the same value.
        val p1 = primary
        val p2 = secondary
        when (type) {
            0 -> {
                // The result is cast only to check its type. A null result passes the cast.
                val unused = result as Void?
                val helper = p1 as NotificationHelper
                helper.loginInProgress.set(false)
                val bundle = p2 as Map<String, String>?
                EventTracker.logAutoLoginWhenNull(bundle, "Success", null)
            }
            1 -> {
                val rel = result as FriendRelationship?
                Objects.toString(rel)
                val activity = p2 as MiVideoChatActivity<*>
                val footer = p1 as MessageChatFooter
                activity.dismissProgressDialog()
                // Only a FRIEND result updates the plan, shows the toast and starts the wait-mode
                // check. Every other result just refreshes the footer.
                if (rel == FriendRelationship.FRIEND) {
                    Toast.makeText(
                        MiApp.app,
                        footer.getResources().getString(R.string.added_friend, footer.userName),
                        Toast.LENGTH_SHORT
                    ).show()
                    val plan = footer.footerPlan
                    if (plan != null) {
                        plan.friendState = FriendStatus.FRIEND
                    }
                    footer.updateUIStatus()
                    if (footer.unlockListenerFrom != null) {
                        val contentFragment = footer.unlockListenerFrom as MiMessageUserFragment
                        // The check runs in the fragment's lifecycleScope, so it is cancelled if
                        // the fragment is destroyed first.
                        contentFragment.lifecycleScope.launch { OnlineStatusCoroutine(contentFragment).checkWaitMode() }
                    }
                } else {
                    footer.updateUIStatus()
                }
                // SEND_FRIEND gives added=true with reason "". FRIEND_COINS_FAIL gives added=false
                // with "coins fail". FRIEND and null give added=false with "".
                val added = rel == FriendRelationship.SEND_FRIEND
                val reason = if (rel == FriendRelationship.FRIEND_COINS_FAIL) "coins fail" else ""
                EventTracker.logCoinsTipDialogResult(added, "message", footer.targetJid, reason)
                // Account info is resynced after every relationship outcome, not only on success.
                SessionManager.get().syncAccountInfo()
            }
            2 -> {
                val cb = p1 as ApiCallback<Void>
                val unused = result as Void?
                val dualModeCallback = DualModeCallback(cb)
                ApiHelper.logoutXMPP(p2 as LifecycleTransformer<*>, dualModeCallback)
            }
            3 -> {
                val draft = result as ChatDraft
                EventTracker.logEditProfile(true)
                EventTracker.logRegisteredPhotoUploadResult("Success", "")
                val fragment = p2 as RegisterAvatarFragment
                val b = fragment.binding as RegisterPhotoBinding?
                b?.bottomLayout?.setVisibility(View.GONE)
                // The server text is stored as avatarSource, while the preview image is loaded
                // from primary. The shown image and the stored value therefore come from different
                // strings.
                fragment.avatarSource = draft.text
                // The binding is read again before each use instead of being kept, and each use
                // handles null on its own.
                val b2 = fragment.binding as RegisterPhotoBinding?
                ImageLoader.loadCircleAvatar(b2?.photoView, p1 as String?)
                val b3 = fragment.binding as RegisterPhotoBinding?
                if (b3 != null) {
                    // After upload, the check icon is hidden and the name field is enabled and
                    // restyled.
                    b3.checkIcon.setVisibility(View.GONE)
                    val name = b3.nameText
                    name.setEnabled(true)
                    name.setTextColor(Color.parseColor("#FFFCFCFC"))
                    name.setBackgroundResource(R.drawable.bg_account_info_login_selector)
                }
            }
            4 -> {
                val unused = result as Void?
                val userId = p2 as String
                EventTracker.logClickUnblockResult(userId, true)
                Toast.makeText(MiApp.getApp(), R.string.unblocked, Toast.LENGTH_SHORT).show()
                val activity = p1 as MineBlackListActivity
                val b = activity.binding as ActivityListBinding?
                b?.recyclerView?.onRefresh()
                // A local broadcast asks in-process receivers of this action to refresh, in
                // addition to the list refresh above.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("com.nordenor.chat.ACTION_REFRESH_DISCOVERY"))
            }
            5 -> {
                val user = result as User?
                val item = p2 as VideoHistoryItem
                // A null user is assigned as well, and the holder rebinds with it.
                item.user = user
                val holder = primary as VideoHistoryViewHolder
                holder.bindItem(item)
            }
            6 -> {
                val draft = result as ChatDraft
                EventTracker.logEditProfile(true)
                val fragment = p2 as UserEditFragment
                fragment.avatarUrl = draft.text
                val b = fragment.binding as FragmentMineUserEditBinding?
                ImageLoader.loadCircleAvatar(b?.headImage, p1 as String?)
                val b2 = fragment.binding as FragmentMineUserEditBinding?
                b2?.headLayout?.setVisibility(View.GONE)
            }
            else -> {
                val rel = result as FriendRelationship?
                Objects.toString(rel)
                if (rel == FriendRelationship.FRIEND) {
                    AnchorLinkHandler.showDialog(p2 as Context, p1 as String)
                }
            }
        }
    }
}
