/*
 * Drives a private-video unlock screen. attach reads the contact JID, video and source from
 * arguments, shows the current lock state, and registers a local purchase-success receiver and an
 * account listener; detach disposes in-flight requests and unregisters both. onUnlockClicked
 * either opens a coin store, with purchaseCallback as its post-process callback, or calls
 * purchase, whose async result sets the video's b field, broadcasts success and logs the outcome.
 * refreshUnlockState reports to the view through VideoChatStateListener methods, preferring a
 * cached local file over the remote URL.
 */
package app.chat

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.calling.ChatHelper
import co.weldania.core.types.AnchorVideoInfo
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.nordenor.chat.module.live.present.PurchaseVideoReceiver
import com.nordenor.chat.module.live.view.VideoChatStateListener
import com.nordenor.chat.ui.widgets.ToastUtils
import app.base.BaseFragment
import app.session.AccountInfoListener
import app.session.CoinPriceHelper
import app.session.SessionUtils
import async.AsyncExecutor
import util.MapBuilder
import app.videocall.TypedHolder
import app.xmpp.ChatCore
import java.io.File
import java.util.HashSet
import io.reactivex.disposables.Disposable

class PrivateVideoPresenter(val activity: FragmentActivity,
                            view: VideoChatStateListener, val fragmentManager: FragmentManager) : AccountInfoListener {
    /**
     * The constructor throws ClassCastException unless the listener is also a BaseFragment; later
     * calls cast it back to VideoChatStateListener.
     */
    val view: BaseFragment = view as BaseFragment
    /**
     * Collects every purchase disposable so detach can dispose them all; entries are not removed
     * when a request finishes.
     */
    val pendingRequests = HashSet<Disposable>()
    val purchaseCallback = TypedHolder(this, 4)
    val purchaseReceiver = PurchaseVideoReceiver(this)
    var visible = false
    var videoInfo: AnchorVideoInfo? = null
    var starJid: String? = null
    var source: String? = null
    /**
     * Keeps the unlock-page-show event to at most one per presenter instance, however often
     * visibility toggles.
     */
    var unlockLogged = false

    /**
     * A null or empty URL counts as a failed purchase, so only a non-empty URL unlocks, broadcasts
     * and triggers an account sync.
     */
    private fun onPurchaseSuccess(videoInfo: AnchorVideoInfo, videoUrl: String?) {
        if (!TextUtils.isEmpty(videoUrl)) {
            ToastUtils.makeText(activity, R.string.successfully_unlocked, Toast.LENGTH_SHORT).show()
            videoInfo.b = videoUrl
            val intent = Intent("action_purchase_video_success")
            intent.putExtra("video_info", this.videoInfo)
            LocalBroadcastManager.getInstance(AppHolder.getApp()).sendBroadcast(intent)
            SessionUtils.getSessionManager().syncAccountInfo()
            logPurchaseResult("Success", "")
        } else {
            ToastUtils.makeText(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
            logPurchaseResult("Failure", "no_reason")
        }
    }

    private fun onPurchaseError(err: Throwable?) {
        ToastUtils.makeText(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
        logPurchaseResult("Failure", Log.getStackTraceString(err))
    }

    /**
     * Matches loaded videos by c against the current video and copies each match's b, refreshing
     * the view once per match.
     */
    private fun onPrivateVideosLoaded(videos: List<AnchorVideoInfo>?) {
        if (videos != null && videos.size > 0 && videoInfo != null) {
            val video = videoInfo
            for (v in videos) {
                if (TextUtils.equals(v.c, video!!.c)) {
                    video.b = v.b
                    refreshUnlockState()
                }
            }
        }
    }

    /**
     * Does nothing without a video; the captured local video ensures the callback updates the
     * object that was purchased, even if videoInfo is reassigned.
     */
    fun purchase() {
        if (videoInfo != null) {
            val video = videoInfo
            val purchaseRequest = ChatCore.iq().purchaseVideo(starJid, video!!.c)
            pendingRequests.add(AsyncExecutor.executeAsync(purchaseRequest,
                    { url -> onPurchaseSuccess(video, url as String?) }
            ) { err -> onPurchaseError(err) })
        }
    }

    /**
     * With null args the previous fields are kept; the view is refreshed before the receiver is
     * registered.
     */
    fun attach(args: Bundle?) {
        if (args != null) {
            starJid = args.getString("EXTRA_CONTACT")
            videoInfo = args.getParcelable("video_info")
            source = args.getString("source")
        }
        refreshUnlockState()
        LocalBroadcastManager.getInstance(activity).registerReceiver(purchaseReceiver, IntentFilter("action_purchase_video_success"))
        SessionUtils.getSessionManager().addAccountInfoListener(this)
    }

    /**
     * Disposing first stops purchase callbacks from touching the view or sending broadcasts after
     * detach.
     */
    fun detach() {
        ChatHelper.disposeAll(pendingRequests)
        (view as VideoChatStateListener).onCallStarted()
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(purchaseReceiver)
        SessionUtils.getSessionManager().removeAccountInfoListener(this)
    }

    /**
     * When shown, an unlocked video triggers onCallDisconnected, and a locked one logs the
     * page-show event once; when hidden, onCallConnected is called.
     */
    fun setUserVisible(visible: Boolean) {
        this.visible = visible
        if (visible) {
            if (videoInfo != null && !TextUtils.isEmpty(videoInfo!!.b)) {
                (view as VideoChatStateListener).onCallDisconnected()
            }
            if (videoInfo != null && this.visible && TextUtils.isEmpty(videoInfo!!.b) && !unlockLogged) {
                val params = MapBuilder.create(EventTracker, "star_jid", starJid, "source", source)
                params.put("check_sum", videoInfo!!.c)
                EventTracker.logEvent("event_unlock_privatevideo_page_show", params)
                unlockLogged = true
            }
        } else {
            (view as VideoChatStateListener).onCallConnected()
        }
    }

    /**
     * The paid event is logged before the coin check, so it fires even when the coin store opens
     * instead of a purchase.
     */
    fun onUnlockClicked() {
        if (videoInfo != null) {
            val params = MapBuilder.create(EventTracker, "star_jid", starJid, "source", source)
            params.put("type", "coins")
            EventTracker.logEvent("event_unlock_private_video_paid", params)
            if (!CoinPriceHelper.hasEnoughCoins(videoInfo!!.d)) {
                val coinStoreFragment = CoinStoreFragment.launch("unlock_private_video", null, null, starJid, null, null, 0, 0)
                coinStoreFragment.onPostProcessCallback = purchaseCallback
                coinStoreFragment.show(fragmentManager, "CoinStoreFragment")
            } else purchase()
        }
    }

    /**
     * reason is empty on success, "no_reason" for an empty URL, and the stack trace for an error.
     */
    fun logPurchaseResult(result: String, reason: String) {
        val params = MapBuilder.create(EventTracker, "star_jid", starJid, "source", source)
        params.put("type", "coins")
        params.put("result", result)
        params.put("reason", reason)
        EventTracker.logEvent("event_unlock_private_video_paid_result", params)
    }

    // Shows the unlocked video, preferring a locally cached copy when its file exists.
    fun refreshUnlockState() {
        if (videoInfo != null) {
            // locked is true when b is null or empty.
            val locked = TextUtils.isEmpty(videoInfo!!.b)
            (view as VideoChatStateListener).onMuteChanged(locked)
            var videoUrl: String? = videoInfo!!.b
            if (TextUtils.isEmpty(videoUrl)) {
                videoUrl = null
            } else {
                try {
                    val history = AppHolder.getApp().getSharedPreferences("localVideo.sp", Context.MODE_PRIVATE)
                    val localPath = history.getString(videoUrl, "")
                    if (!TextUtils.isEmpty(localPath) && File(localPath!!).exists()) {
                        videoUrl = "file://$localPath"
                    }
                } catch (e: Exception) {
                    // Any exception is only printed, and the remote URL is still used.
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                (view as VideoChatStateListener).onErrorReported(videoUrl)
                if (videoInfo != null && !TextUtils.isEmpty(videoInfo!!.b)) {
                    (view as VideoChatStateListener).onCallDisconnected()
                }
            }
        }
    }

    /**
     * Account changes are ignored; registration only keeps this presenter in the listener set
     * between attach and detach.
     */
    override fun onChange(accountInfo: VCProto.AccountInfo) {}
}
