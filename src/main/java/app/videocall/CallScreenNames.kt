package app.videocall

import android.graphics.Bitmap
import app.chat.GiftTimerPresenter
import app.config.ConfigStore
import app.model.ChatItemInfo
import com.nordenor.chat.utility.BitmapCallback
import co.weldania.core.dao.VideoHistoryInfo
import co.weldania.core.types.AnchorVideoInfo
import functions.ResultConsumer
import androidx.appcompat.app.AlertDialog
import app.chat.adapter.MessageViewTypeRouter
import app.multitype.BaseListAdapter
import app.session.SessionManager
import app.xmpp.MessageQueries
import co.weldania.core.dao.User
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.ui.widgets.ProgressDialogHelper
import anim.AnimationSource
import app.databinding.ViewImageBinding
import app.message.MessageModel

/*
 * The names under which the call screens (VideoCallFragment, BaseLiveCallFragment, VideoRingFragment)
 * read the members of their base VideoChatFragment.
 */

fun BaseCallFragment.getPeerJid(): String? = peerJid

fun BaseCallFragment.getSourceTag(): String? = sourceTag

fun VideoChatFragment.getPhoneSource(): String = phoneSource

fun VideoChatFragment.getCallSid(): String = callSid

fun VideoChatFragment.getRawCallSid(): String = rawCallSid

fun VideoChatFragment.getVideoHistory(): VideoHistoryInfo = videoHistory

fun VideoChatFragment.getPlaceholderBitmap(): Bitmap? = placeholderBitmap

fun VideoChatFragment.getPrice(): Int = price

fun VideoChatFragment.isPaidUser(): Boolean = canUseFreeCall()

fun VideoChatFragment.handleCallPhone() = onCallSetup()

val VideoChatFragment.matchSource: String get() = getMatchSource()

val VideoChatFragment.entrySource: String? get() = launchSource

val VideoChatFragment.videoSource: String get() = phoneSource

val VideoChatFragment.backgroundSource: Bitmap? get() = placeholderBitmap

val VideoChatFragment.storeSource: String? get() = storyId

val VideoChatFragment.storeIndex: Int get() = step

val VideoChatFragment.callAnswered: Boolean get() = callConnected

val VideoChatFragment.callBeginTime: Long get() = startElapsedTime

val BaseCallFragment.callSourceName: String get() = callSourceName()

fun VideoChatFragment.showRechargeView(source: String) = onMessageReceived(source)

/** The blur switch, kept in the app's settings. */
fun ConfigStore.setChecked(key: String, checked: Boolean) = saveBoolean(key, checked)

fun ConfigStore.isBlurEnabled(key: String): Boolean = getBooleanPref(key)

fun VideoChatFragment.showRemoteVideo() = requestPlanMessages()

fun VideoChatFragment.prepareCall() = requestTargetAccount()

/** Answers the peer's gift request: the request panel closes first, then [send] runs. */
fun VideoChatFragment.acceptGiftDemand(send: () -> Unit) = toggleGiftPanel(BitmapCallback { send() })

fun VideoChatFragment.requestSendGift(send: () -> Unit) = acceptGiftDemand(send)

fun VideoChatFragment.billingCall(send: (() -> Unit)?) =
    toggleGiftPanel(if (send == null) null else BitmapCallback { send() })

/** The peer's gift request as the call screens fill it from the requested gift. */
var ChatItemInfo.giftTitle: String?
    get() = giftName
    set(value) { giftName = value }

var ChatItemInfo.gemsPrice: Long
    get() = giftPrice.toLong()
    set(value) { giftPrice = value.toInt() }

fun GiftTimerPresenter.loadAlbums(album: List<String>, callback: ResultConsumer<List<Bitmap>>) =
    loadAlbumBitmaps(album, callback)

/** The coin store opened for [source] with no gift waiting on it. */
fun VideoChatFragment.requestRecharge(source: String?) = openCoinStore(source, null)

/** The call's message list starts empty. */
fun MessageViewTypeRouter.Companion.create(): MessageViewTypeRouter = create("")

/** The messages the call's list shows. */
@Suppress("UNCHECKED_CAST")
val BaseListAdapter.dataList: MutableList<Any?> get() = items as MutableList<Any?>

var ProgressDialogHelper.dialog: AlertDialog?
    get() = alertDialog
    set(value) { alertDialog = value }

/** A history entry is kept under the peer's jid. */
var VideoHistoryInfo.entityID: String?
    get() = jId
    set(value) { jId = value }

typealias GiftAnimCallback = GiftAnimationHandler

/** An anchor video's thumbnail, video url and whether it is free to watch. */
val AnchorVideoInfo.coverUrl: String? get() = a

val AnchorVideoInfo.videoUrl: String? get() = b

val AnchorVideoInfo.isPublic: Boolean get() = e

/** How the call was placed, as the connect events report it. */
fun VideoChatFragment.getCallMode(): String = phoneSource

/**
 * Keeps the peer's name, avatar and country in the local user table, where the chat screens read
 * the users of their threads from.
 */
fun SessionManager.Companion.addUserInfo(profile: UserProfile?) {
    val jid = profile?.jId ?: return
    val user = MessageQueries.shared().getOrCreateUser(jid) as User
    if (profile.name != null) user.name = profile.name
    if (profile.avatarUrl != null) user.avatarURL = profile.avatarUrl
    if (profile.countryCode != null) user.countryCode = profile.countryCode
    user.update()
}

/** The gem balance shown on the call's gift panel. */
fun VideoChatFragment.setBalance(gems: Long, animation: Boolean) {
    binding?.layoutConversation?.giftsView?.updateCoins(gems, animation)
}

/** Plays the gift animation from [source] over the call; false when it cannot start. */
fun VideoChatFragment.startAnimation(source: AnimationSource?): Boolean = requestAskGift(source)

/** A sent message's new state is shown in the call's message list. */
fun VideoChatFragment.onMessageSendResult(message: MessageModel) = refreshMessageItem(message)

/** The free-call recharge reminder was shown; the call then ends with the free-call dialog. */
var VideoChatFragment.rechargeDialogShown: Boolean
    get() = showFreeDialog
    set(value) { showFreeDialog = value }

/** The emoji view, inflated once per call screen. */
var VideoChatFragment.emojiBinding: ViewImageBinding?
    get() = imageBinding
    set(value) { imageBinding = value }
