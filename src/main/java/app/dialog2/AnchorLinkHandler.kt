/*
 * Reads a shared anchor link from the clipboard and routes the anchor either to a user lookup or
 * to a friend request. checkSharedAnchor skips splash and live screens and runs only while the
 * XMPP connection exists and is authenticated. It wraps readClipboardAnchor in an Observable
 * handed to AsyncExecutor, ignores the result and prints any error. readClipboardAnchor splits the
 * clipboard text on '#', replaces the clipboard with an empty clip once the text is link-shaped,
 * and Base64-decodes the middle segment into an anchor jid. Friends get the user request at once;
 * for everyone else FriendManager is asked for the friend state and onFriendState picks the path.
 */
package app.dialog2

import android.content.ClipData
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import async.AsyncExecutor
import app.videocall.ApiCallbackDispatcher
import app.clipboard.ClipboardHelper
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.module.notify.ActionApiCallback
import com.nordenor.chat.module.splash.SplashActivity
import com.nordenor.chat.utility.UIHelper
import app.fragment.FriendStatus
import app.friends.FriendActions
import app.bridge.FriendManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object AnchorLinkHandler {
    /**
     * Any status other than NO_FRIEND gets the same user request as showDialog; NO_FRIEND sends a
     * friend request tagged "shareLink" whose callback carries this jid.
     */
    private fun onFriendState(context: Context, jid: String, state: FriendStatus) {
        if (state != FriendStatus.NO_FRIEND) {
            ApiHelper.requestUser(jid, ApiCallbackDispatcher(context, 13))
        } else {
            FriendActions.onTryFriendRequest(
                "shareLink",
                jid,
                "",
                "shareLink",
                ActionApiCallback(7, context, jid, false)
            )
        }
    }

    private fun onFriendError(throwable: Throwable) {
    }

    /** Loads the anchor jid names and shows it in the shared-anchor dialog. */
    @JvmStatic
    fun showDialog(context: Context, jid: String) {
        ApiHelper.requestUser(jid, ApiCallbackDispatcher(context, 13))
    }

    @JvmStatic
    fun checkSharedAnchor(context: Context) {
        //首先判断是否在连接中，只有连接成功后再查询。
        if (context is SplashActivity || context is MiLiveActivity) {
            // The clipboard is never checked on these two screens, so a copied link waits until
            // another screen calls this.
            return
        }
        if (XMPPManager.shared().connection != null && XMPPManager.shared().isConnectedAndAuthenticated) {
            val handler = ClipboardHelper(context)
            // The empty seed only starts the chain: readClipboardAnchor passes it back unchanged
            // and the subscriber ignores it.
            val observable = Observable.just("")
                .map { input: String -> readClipboardAnchor(handler, context, input) }
            AsyncExecutor.executeAsync(
                observable, { str: String -> }
            ) { throwable: Throwable -> throwable.printStackTrace() }
        }
    }

    private fun readClipboardAnchor(
        handler: ClipboardHelper,
        context: Context,
        input: String
    ): String {
        val clipboardManager = handler.clipboardManager
        var text: String? = null
        // Any failure while reading the clip, including a null primaryClip despite hasPrimaryClip,
        // counts as no text.
        try {
            if (clipboardManager.hasPrimaryClip()) {
                val item = clipboardManager.primaryClip!!.getItemAt(0)
                text = item.text?.toString()
            }
        } catch (e: Exception) {
            text = null
        }
        // Null or empty text returns early and leaves the clipboard untouched.
        if (TextUtils.isEmpty(text)) {
            return input
        }
        // The shared link carries the encoded anchor id between '#' separators
        val parts = text!!.split("#".toRegex()).toTypedArray()
        // At least three segments are needed, e.g. "x#y#z" passes and "x#y" does not; Kotlin's
        // split keeps trailing empties, so "x#y#" also passes.
        if (parts.size < 3) {
            return input
        }
        val copyData = ClipData.newPlainText("text_label", "")
        // The clipboard is emptied before decoding, so a link-shaped text is consumed once even
        // when the decode below fails.
        handler.clipboardManager.setPrimaryClip(copyData) //复制结束的时候就清除？
        var decoded: String? = null
        try {
            // Invalid Base64 throws and is caught, returning the input with no request made.
            val d = Base64.decode(parts[1].toByteArray(), Base64.DEFAULT)
            decoded = String(d)
        } catch (e: Exception) {
            return input
        }
        // A decoded value of "42" gives "anchor_42@" followed by the XMPP service name.
        val jid = "anchor_$decoded@${XMPPManager.shared().serviceName}"
        if (UIHelper.isFriend(jid)) {
            ApiHelper.requestUser(jid, ApiCallbackDispatcher(context, 13))
        } else {
            // The state query runs on the io scheduler and its result is handled on the main
            // thread.
            FriendManager
                .requestFriendState(jid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: FriendStatus -> onFriendState(context, jid, state) }
                ) { throwable: Throwable -> onFriendError(throwable) }
        }
        // The returned value is always the unchanged seed.
        return input
    }
}
