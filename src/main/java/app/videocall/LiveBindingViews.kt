package app.videocall

import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ConnectingFragmentBinding
import app.databinding.ConversationBinding
import app.databinding.FragmentLiveBinding
import app.databinding.LayoutAnchorVideoLockedBinding
import app.databinding.WaitingBinding
import app.databinding.ViewImageBinding
import com.airbnb.lottie.LottieAnimationView
import com.nordenor.chat.module.live.fragment.MatchProgress
import com.nordenor.chat.module.live.view.CountDownView
import com.nordenor.chat.module.live.view.GiftsView
import com.nordenor.chat.module.live.view.VideoChatFooter
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.ui.widgets.AppearFrameLayout
import com.nordenor.chat.ui.widgets.FriendShipView
import com.nordenor.chat.ui.widgets.MarqueeTextView
import com.nordenor.chat.ui.widgets.NoFocusScrollView
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView

/*
 * The views of fragment_live under the names the call screens use. The binding holds each view
 * under one field; the layout id it stands for is named beside it.
 */

/** video_full */
val FragmentLiveBinding.videoFull: FrameLayout get() = chatContainer
val FragmentLiveBinding.bigVideoContainer: FrameLayout get() = chatContainer

/** video_widget */
val FragmentLiveBinding.videoWidget: FrameLayout get() = panelLayout
val FragmentLiveBinding.smallVideoContainer: FrameLayout get() = panelLayout

/** video_full_mask and video_widget_mask, the covers shown while the video is blurred */
val FragmentLiveBinding.blurView: View get() = shadowView
val FragmentLiveBinding.blurCover: View get() = panelDivider

/** blur_enable, blur_tip */
val FragmentLiveBinding.blurEnable: CheckedTextView get() = followCheckBox
val FragmentLiveBinding.blurTip: TextView get() = onlineCountText

/** anim_container, shown over the videos during the conversation */
val FragmentLiveBinding.conversationOverlay: FrameLayout get() = liveContainer

/** fl_gift_animator, iv_gift_animator */
val FragmentLiveBinding.giftAnimLayout: FrameLayout get() = giftContainer
val FragmentLiveBinding.ivGiftAnim: ImageView get() = liveCoverImage

/** msg_error_self: the tip shown when the own face is not detected */
val FragmentLiveBinding.tvFaceTip: TextView get() = idText

/** report_screen_layout, report_image */
val FragmentLiveBinding.reportLayout: AppearFrameLayout get() = appearLayout
val FragmentLiveBinding.ivScreenshot: ImageView get() = avatarImage

/** conversation_layout: messages, gifts, count-down and footer of the running call */
val FragmentLiveBinding.layoutConversation: ConversationBinding get() = toolbarInclude
val FragmentLiveBinding.callPanel: ConversationBinding get() = toolbarInclude
val FragmentLiveBinding.vLayoutRemoveFeature: ConversationBinding get() = toolbarInclude
val FragmentLiveBinding.footerLayout: ConversationBinding get() = toolbarInclude

/** fragment_connecting: the peer and the progress while the call connects */
val FragmentLiveBinding.layoutConnecting: ConnectingFragmentBinding get() = bottomBar
val FragmentLiveBinding.connectingFragment: ConnectingFragmentBinding get() = bottomBar
val FragmentLiveBinding.vViewConnectAction: ConnectingFragmentBinding get() = bottomBar
val FragmentLiveBinding.callingLayout: ConnectingFragmentBinding get() = bottomBar
val FragmentLiveBinding.callInfoLayout: ConnectingFragmentBinding get() = bottomBar

/** fragment_waiting: the anchor's cover, album and intro video before the call */
val FragmentLiveBinding.anchorInfo: WaitingBinding get() = messageInclude

/* conversation_layout */

/** gifts_view, count_down_view */
val ConversationBinding.rechargeView: GiftsView get() = giftsView
val ConversationBinding.gifts: GiftsView get() = giftsView
val ConversationBinding.countDown: CountDownView get() = countDownView
val ConversationBinding.videoFooter: VideoChatFooter get() = footer

/** friend_view: the add-friend entry of the running call */
val ConversationBinding.giftEntry: FriendShipView get() = friendShipView

/** ask_gift_view with ask_gift_text_view, ask_gift_send_view and ask_gift_image_view: the peer's gift request */
val ConversationBinding.askGiftContainer: ConstraintLayout get() = contentLayout
val ConversationBinding.askGiftText: TextView get() = nameText
val ConversationBinding.tvAskGift: TextView get() = nameText
val ConversationBinding.tvAskGiftDesc: TextView get() = nameText
val ConversationBinding.askGiftButton: TextView get() = ageText
val ConversationBinding.btnSendAskGift: TextView get() = ageText
val ConversationBinding.askGiftIcon: ImageView get() = avatarImage

val ConversationBinding.askGiftView: ConstraintLayout get() = contentLayout
val ConversationBinding.ivAskGift: ImageView get() = avatarImage

/** iv_icon and the bound name and age texts of the peer */
val ConversationBinding.ivAvatar: RoundedImageView get() = roundedAvatar
val ConversationBinding.tvName: TextView get() = bottomText
val ConversationBinding.videoBirthday: TextView get() = hintText

/** iv_close, iv_report, top_space, conversation_mask_top */
val ConversationBinding.ivClose: ImageView get() = genderIcon
val ConversationBinding.ivReport: ImageView get() = levelIcon
val ConversationBinding.topBg: Space get() = space
val ConversationBinding.giftTopBar: View get() = bottomView

/* fragment_connecting */

/** view_answer, view_hangup */
val ConnectingFragmentBinding.viewAnswer: LottieAnimationView get() = animationView
val ConnectingFragmentBinding.viewHangup: ImageView get() = icon
val ConnectingFragmentBinding.hangupLayout: ImageView get() = icon
val ConnectingFragmentBinding.hangupButton: ImageView get() = icon

/** view_answer, hidden on the outgoing side */
val ConnectingFragmentBinding.actionLayout: LottieAnimationView get() = animationView

/** tv_awaiting: the connecting status */
val ConnectingFragmentBinding.tvStatus: TextView get() = genderText
val ConnectingFragmentBinding.connectingText: TextView get() = genderText

/** calling_anim: the connecting progress */
val ConnectingFragmentBinding.progressView: MatchProgress get() = progress
val ConnectingFragmentBinding.connectingProgress: MatchProgress get() = progress
val ConnectingFragmentBinding.loadingAnim: MatchProgress get() = progress

/** background_view, marquee_text_view, ll_coins, tv_coins */
val ConnectingFragmentBinding.connectingBackground: View get() = divider
val ConnectingFragmentBinding.marqueeTextView: MarqueeTextView get() = nickname
val ConnectingFragmentBinding.marqueeLayout: View get() = divider

/** the peer's name, which the binding writes into levelText */
val ConnectingFragmentBinding.tvName: TextView get() = levelText
fun ConnectingFragmentBinding.setUserProfile(profile: UserProfile?) = bindUser(profile)
val ConnectingFragmentBinding.ivAvatar: RoundedImageView get() = avatar
val ConnectingFragmentBinding.tvAge: TextView get() = ageText
val ConnectingFragmentBinding.llPrice: LinearLayout get() = infoLayout
val ConnectingFragmentBinding.tvPrice: TextView get() = distanceText

/* fragment_waiting */

/** iv_avatar */
val WaitingBinding.liveCoverImage: RoundedImageView get() = coverImage

/** sv: the waiting messages */
val WaitingBinding.waitingText: NoFocusScrollView get() = contentScroll

/* layout_anchor_video_locked */

/** iv_bg: the blurred cover behind the lock */
val LayoutAnchorVideoLockedBinding.blurImage: ImageView get() = icon

/** ll_buy, ll_subscribe_vip */
val LayoutAnchorVideoLockedBinding.unlock: RelativeLayout get() = row
val LayoutAnchorVideoLockedBinding.subscribe: LinearLayout get() = content

/* the running call */

/** tv_current_time: the call's length */
val FragmentLiveBinding.tvCallTime: TextView get() = timeText

/** anim_container: the emoji animation's place */
val FragmentLiveBinding.emojiContainer: FrameLayout get() = liveContainer

/** conversation_layout with gifts_view, the panel the call's gifts are loaded into */
val FragmentLiveBinding.inputPanel: ConversationBinding get() = toolbarInclude
val ConversationBinding.materialPanel: GiftsView get() = giftsView

/* view_image_view */
val ViewImageBinding.emojiLayout: FrameLayout get() = container
val ViewImageBinding.ivEmoji: ImageView get() = image
