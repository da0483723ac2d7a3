/*
 * Runs the chat screen for a conversation with one user. It wires up the message list, the footer
 * input, the emoji and gift panels and the voice recorder. It sends new or resent messages of each
 * kind and charges coins or free messages for them, and it reacts to incoming messages with story
 * lines and warning tips. Panel state lives in two LiveData values, inputStatus and pendingStatus:
 * window insets and release() feed pendingStatus, and visible panel changes end in animateLayouts,
 * which slides the chat container's bottom padding. start and startWithThread both run initUi,
 * which registers the listeners, receiver and timer that onDestroy removes.
 */
package com.nordenor.chat.module.chat.content.user

import app.analytics.EventTracker
import util.MapBuilder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.TipAnimatorListener
import androidx.databinding.DataBindingUtil
import androidx.emoji2.text.PreferenceChange
import androidx.emoji2.text.WarningTipHideRunnable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import chat.gate.ChatPermissions
import app.xmpp.ChatCore
import app.model.ChatItemInfo
import app.model.AudioItemInfo
import app.model.GiftInfo as GiftMessageModel
import app.model.InviteVideoChatMessageModel
import app.model.PictureMessage
import app.model.ImageMessageItem as ShortVideoMessageModel
import app.model.CategoryItem as StickerMessage
import app.model.MessageBase as TextMessage
import app.model.GiftItemInfo as VideoCallMessageModel
import app.model.CardItemInfo as VoiceMessage
import app.message.MessageModel
import app.message.MessageType
import app.chat.ui.CancelFragmentJob
import app.chat.ui.FragmentAnimatorListener
import app.chat.ui.RecorderListener as InputStateObserverHolder
import app.chat.ui.StatusObserver
import app.chat.ui.MessageSendCallback as MessageSendCallbackHolder
import app.chat.ui.InputStateObserver
import chatuser.PictureUnlockTask
import app.chat.ui.PlanMessageCallback
import app.chat.ui.UnlockGiftPicFragment
import app.chat.ui.UnlockMessageFragment
import app.chat.ui.ViewTreeTask
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.MessageDao
import co.weldania.core.dao.Thread
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.chat.manager.MessageModelMapper
import com.nordenor.chat.module.chat.model.ChatListItem
import com.nordenor.chat.module.chat.model.MaterialMessageModel as EmojiInfo
import com.nordenor.chat.module.chat.model.GiftMessageModel as GiftInfo
import com.nordenor.chat.module.chat.model.MessageModel as MessageInfo
import com.nordenor.chat.module.chat.model.PictureMessageModel as PictureInfo
import com.nordenor.chat.module.chat.model.ShortVideoMessageModel as ShortVideoInfo
import com.nordenor.chat.module.chat.model.TextMessageModel as TextInfo
import com.nordenor.chat.module.chat.model.UnlockMessageModel
import com.nordenor.chat.module.chat.model.VoiceMessageModel as VoiceInfo
import com.nordenor.chat.module.display.MiDisplayPictureActivity
import com.nordenor.chat.module.download.DownloadManager
import com.nordenor.chat.module.mine.MiVideoActivity
import com.nordenor.chat.module.notify.NotifyHelper as MessageNotifyHelper
import com.nordenor.chat.ui.widgets.AttachStateListener
import com.nordenor.chat.ui.widgets.camera.CallbackDispatcher as CallbackHolder
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import app.config.ConfigStore
import app.config.PreferenceChangeCallback
import app.conversation.ConversationUtils
import app.databinding.FragmentMessageContentBinding
import app.databinding.WarningTipBinding
import util.MapBuilder.buildParams
import app.fragment.FriendStatus as FriendState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import keyboard.MessageInputInsets
import footer.UnlockListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.chat.message.PlanMsgItem
import app.chat.scroll.PlaybackControls
import app.prefab.PrefabManager
import app.calling.ChatHelper
import props.GiftSentAction
import app.calling.ApiCallbackConsumer
import app.billing.tracking.DismissListener as RechargeStateListener
import app.billing.tracking.RechargeStateManager
import app.billing.tracking.RewardManagerHolder
import app.calling.ErrorConsumer
import async.AsyncExecutor as RequestExecutor
import app.chat2.MessageSendObserver
import app.session.CoinManager
import app.session.MainInfoListener
import app.session.PriceConfig
import app.session.SessionUtils
import session.WindowInsetsHandler
import story.StoryAnswerHolder
import app.storyline.StoryLineHelper
import storyline.StoryLineView
import io.reactivex.disposables.Disposable as Cancelable
import java.util.Date
import java.util.Objects
import java.util.Timer
import voice.AudioRecorder

/**
 * Besides the base message fragment, it acts as the list item host, a config-store change
 * callback, the playback controls, a main-info listener and the footer's unlock listener. initUi
 * registers it in each of those places.
 */
class MiMessageUserFragment : MiAbsMessageFragment<FragmentMessageContentBinding>(), ChatListItem, PreferenceChangeCallback, PlaybackControls, MainInfoListener, UnlockListener {

    /**
     * The padding animator that is running, if any. cancelPaddingAnimation clears it before each
     * new animation and in onDestroy, so only one animator moves the padding at a time.
     */
    var mLayoutAnim: ValueAnimator? = null
    /**
     * initPrice fills this from PriceConfig, and refreshVCardHeader later overwrites four of its
     * prices with the peer's anchor prices. initUi, refreshUi and the resend branches dereference
     * it with !!, so it must be set before they run or they throw.
     */
    var unitPrice: VCProto.UnitPrice? = null
    /**
     * Created in initUi and null before it. That is why the recorder callbacks, resetInputState
     * and isPlaying guard against null.
     */
    var inputStateController: InputStateObserverHolder? = null
    /** What the voice recorder tells this screen: the release tip, the seconds and level, the 60 s limit. */
    val recordCallback: AudioRecorder.Callback? = object : AudioRecorder.Callback {
        override fun onRecordStart() {
            inputStateController?.showSendTip()
        }

        override fun onRecordProgress(seconds: Long) {
            inputStateController?.updateRecordProgress(seconds)
        }

        override fun onAmplitude(decibels: Double) {
            // binding is null-safe here, so an amplitude or timeout report that arrives after the
            // view is gone changes nothing.
            binding?.recorder?.onAmplitudeUpdate(decibels)
        }

        override fun onRecordTimeOut() {
            binding?.recorder?.onTimeOut()
        }
    }
    /**
     * Dismissed and cleared by showStoryLine, dismissStoryDialog and onDestroy, so at most one
     * story dialog stays referenced.
     */
    var storyDialog: StoryLineView? = null
    /**
     * Stays false until the background query in checkHasSentMsgByActive delivers its answer on the
     * main thread.
     */
    var hasSentMsgByActive = false
    /**
     * Holds the subscription from checkHasSentMsgByActive. bindToLifecycle ends that stream with
     * the fragment's lifecycle.
     */
    var checkActiveDisposable: LambdaObserver<Boolean>? = null
    var coroutineJob: Job? = null
    /**
     * Set to true in onMessagesLoaded when there is no plan message with content to append.
     */
    var planMsgDone = false
    /**
     * Read in onMessagesLoaded. Only a config with non-empty msgContent adds a plan item to the
     * list.
     */
    var planMsgConfig: VCProto.PlanMsgConfig? = null
    /**
     * Disposed before the translation tip is shown or hidden, and in onDestroy.
     */
    var translationDisposable: Cancelable? = null

    /**
     * Holds one of the INPUT_STATUS_* values. It starts at CLOSED, so getInputStatus can unwrap it
     * with !!; StatusObserver reacts to every change.
     */
    val inputStatus = MutableLiveData<Int>(INPUT_STATUS_CLOSED)
    /**
     * Holds the state the keyboard insets or release() ask for, observed by InputStateObserver.
     * The insets listener writes OPEN or CLOSED and release() writes PENDING_CLOSE.
     */
    val pendingStatus = MutableLiveData<Int>(INPUT_STATUS_CLOSED)
    /**
     * WindowInsetsHandler fills this, and its height is the padding target that onInputOpen and
     * onInputClosed animate to.
     */
    val keyboardInsets = MessageInputInsets()
    var friendState = FriendState.FRIEND
    /**
     * A cancelled java.util.Timer cannot schedule again, which is why startRefreshTimer builds a
     * fresh one each time.
     */
    var refreshTimer = Timer()
    /**
     * onMainInfo compares the current flag with this value, so the whole list is redrawn only when
     * the flag flips, not on every main-info update.
     */
    var cachedPremiumFlag = SessionUtils.isStoryMsgTipEnabled()

    /**
     * Registered in onActivityCreated and removed in onDestroy. When a recharge is in progress it
     * shows the count-down dialog and then resets the manager, so a later callback for the same
     * recharge shows nothing. activity!! throws if the fragment is detached when this fires.
     */
    private val dismissListener = RechargeStateListener {
        if (RechargeStateManager.getInstance().isRecharging()) {
            RewardManagerHolder.getRewardManager().showCountDownDialog(activity!!)
            RechargeStateManager.getInstance().resetToInitial()
        }
    }

    /**
     * Registered with LocalBroadcastManager in initUi. A broadcast for another jid, or one with an
     * empty or missing jid, is ignored; only a match with targetJid resets this screen.
     */
    private val deleteConversationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 处理广播
            val action = intent.action
            if (action != null && action == ACTION_DELETE_CONVERSATION) {
                val jid = intent.getStringExtra("jid")
                if (TextUtils.isEmpty(jid)) {
                    return
                }
                if (TextUtils.equals(targetJid, jid)) {
                    reset()
                }
            }
        }
    }

    /**
     * Dismisses the story dialog and drops the reference, so a second call does nothing.
     */
    private fun dismissStoryDialog() {
        if (storyDialog != null) {
            storyDialog!!.dismiss()
            storyDialog = null
        }
    }

    /**
     * After a 200 ms delay it closes the footer with animation, switches the sticker panel back to
     * stickers and hides the recharge fragment inside the gift panel.
     */
    fun dispatchCloseAction() {
        handler.postDelayed({
            binding!!.footer.setState(INPUT_STATUS_CLOSED, true)
            binding!!.footer.onStickerActionToSticker()
            binding!!.gifts.toggleRechargeFragment(null, false, null)
        }, 200L)
    }

    /**
     * The list's dispatcher is turned off and the list jumps to the last position before the
     * footer changes state, so the newest message is in view as the panel opens.
     */
    fun dispatchOpenAction(state: Int) {
        binding!!.recycleView.setAllowDispatcher(false)
        binding!!.recycleView.scrollToPosition(messageAdapter!!.getLastPosition())
        binding!!.footer.setState(state, true)
    }

    /**
     * Animates the bottom padding back to 0 after startDelay milliseconds. hideGiftView does the
     * same thing.
     */
    fun hideEmojiView(startDelay: Int) {
        if (binding != null) {
            animateLayouts(0, startDelay)
        }
    }

    fun hideGiftView(startDelay: Int) {
        if (binding != null) {
            animateLayouts(0, startDelay)
        }
    }

    /**
     * Acts only while the status is CLOSED or PENDING_OPEN, and moves the padding to the keyboard
     * height in keyboardInsets. onInputOpen runs the same check and the same animation.
     */
    fun onInputClosed() {
        if (binding != null) {
            val status = getInputStatus()
            if (status == INPUT_STATUS_CLOSED || status == INPUT_STATUS_PENDING_OPEN) {
                animateLayouts(keyboardInsets.height, 0)
            }
        }
    }

    fun onInputOpen() {
        if (binding != null) {
            val status = getInputStatus()
            if (status == INPUT_STATUS_CLOSED || status == INPUT_STATUS_PENDING_OPEN) {
                animateLayouts(keyboardInsets.height, 0)
            }
        }
    }

    /**
     * bringToFront puts the emoji layout above the gift panel, which shares the space. The padding
     * target is the emoji view's measured height, which is 0 until that view has been measured.
     */
    fun showEmojiView() {
        if (binding != null) {
            binding!!.emojiLayout.bringToFront()
            animateLayouts(binding!!.emojis.measuredHeight, 0)
        }
    }

    /**
     * Besides raising the gift panel and matching the padding to its height, it logs a footer-show
     * event with is_user set to "false".
     */
    fun showGiftView() {
        if (binding != null) {
            binding!!.gifts.bringToFront()
            animateLayouts(binding!!.gifts.measuredHeight, 0)
            val params = EventTracker.createCommonParams()
            params["is_user"] = false.toString()
            EventTracker.logEvent("event_chatroom_gift_footer_show", params)
        }
    }

    /**
     * The listeners are removed before cancel(), because ValueAnimator.cancel() notifies cancel
     * and end listeners; a stopped animation therefore no longer writes padding or scrolls the
     * list.
     */
    fun cancelPaddingAnimation() {
        mLayoutAnim?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        mLayoutAnim = null
    }

    /**
     * The recharge listener is added here and removed in onDestroy.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        RechargeStateManager.getInstance().addListener(dismissListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_content
    }

    /**
     * refreshUi returns early when the view does not exist yet; initUi later applies the same
     * prices from unitPrice.
     */
    override fun initPrice() {
        unitPrice = PriceConfig.instance.priceCopy
        refreshUi()
    }

    /** Shows the current prices in the footer and the emoji panel, once the view exists. */
    fun refreshUi() {
        val b = binding ?: return
        b.footer.setAnchorInfo(unitPrice)
        b.emojis.setEmojisPrice(unitPrice!!.msgChatPrice)
    }

    /**
     * The footer learns whether the list has any item. With a plan message that has content, a
     * click-tracking event is logged, a PlanMsgItem tagged with targetJid is appended as the last
     * item, and the list scrolls to it. For example, with 3 loaded messages the plan item lands at
     * index 3. Without such content, planMsgDone is set instead.
     */
    override fun onMessagesLoaded() {
        if (binding != null && this.messageAdapter != null) {
            val hasMsg = !this.messageAdapter!!.items.isEmpty()
            binding!!.footer.setHasMessage(hasMsg)
        }
        if (planMsgConfig != null && !TextUtils.isEmpty(planMsgConfig!!.msgContent)) {
            EventTracker.logMessageButtonClick("event_server_message_show",
                targetJid!!,
                planMsgConfig!!.msgContent,
                planMsgConfig!!.jumpMsg,
                planMsgConfig!!.jumpUrl)
            planMessage = PlanMsgItem(planMsgConfig).apply {
                chatId = targetJid
            }
            messageAdapter!!.items.add(planMessage)
            messageAdapter!!.notifyDataSetChanged()
            binding!!.recycleView.scrollToPosition(messageAdapter!!.getLastPosition())
        } else {
            planMsgDone = true
        }
    }

    /**
     * After the base class stores the entry, a change whose section is this chat's jid refreshes
     * the header avatar from the active thread's user profile. Nothing happens without a view, a
     * thread holder or a profile.
     */
    override fun storeEntry(section: String?, entryName: String?) {
        super.storeEntry(section, entryName)
        if (TextUtils.equals(section, targetJid)) {
            if (binding == null) {
                return
            }
            val holder = this.activeThreadHolder
            if (holder == null) {
                return
            }
            if (holder.userProfile != null) {
                binding!!.header.setIcon(SessionUtils.getUserAvatarUrl(holder.userProfile))
            }
        }
    }

    override fun readIntentArgs() {
        super.readIntentArgs()
        if (SessionUtils.isAnchorJid(targetJid)) {
            val hostActivity: Activity = getActivity() ?: return
            val intent = hostActivity.intent
            intent?.getIntExtra("superstar", -1)
        }
    }

    /**
     * After the base class shows the messages, the current step and story id are passed to the
     * gift panel and the footer, and the target jid to the gift panel.
     */
    override fun showMessages(messageModels: List<MessageModel>) {
        super.showMessages(messageModels)

        if (binding != null) {
            binding!!.gifts.setTargetJid(targetJid)
            binding!!.gifts.setStep(step)
            binding!!.gifts.setStoryId(storyId)
            binding!!.footer.setStep(step)
            binding!!.footer.setStoryId(storyId)
        }
    }

    /**
     * Animates the chat container's bottom padding from its current value to height over 250 ms,
     * after startDelay milliseconds, with a decelerating curve. The other three paddings are
     * captured once and kept. The target height is stored in the container's tag.
     */
    fun animateLayouts(height: Int, startDelay: Int) {
        cancelPaddingAnimation()
        val paddingTop = binding!!.chatContainer.paddingTop
        val paddingStart = binding!!.chatContainer.paddingStart
        val paddingEnd = binding!!.chatContainer.paddingEnd
        val fromBottom = binding!!.chatContainer.paddingBottom
        var lastValue = fromBottom
        binding!!.chatContainer.tag = height
        mLayoutAnim = ValueAnimator.ofInt(fromBottom, height)
        mLayoutAnim?.duration = 250L
        mLayoutAnim?.startDelay = startDelay.toLong()
        // Slides the bottom padding of the chat area and keeps the list scrolled along with it
        mLayoutAnim?.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            binding!!.chatContainer.setPadding(paddingStart, paddingTop, paddingEnd, value)
            // Scrolling by each frame's delta keeps the list in step with the padding. For
            // example, frames at 0, 120 and 300 scroll by 120 and then by 180.
            binding!!.recycleView.scrollBy(0, value - lastValue)
            lastValue = value
        }
        mLayoutAnim?.interpolator = DecelerateInterpolator()
        mLayoutAnim?.start()
        // With more than one item, the list also smooth-scrolls to the last item while the padding
        // moves.
        if (messageAdapter != null && messageAdapter!!.items != null && messageAdapter!!.items.size > 1) {
            binding!!.recycleView.smoothScrollToPosition(messageAdapter!!.items.size - 1)
        }
    }

    /**
     * Needs unitPrice set, and for a non-official jid an activeThreadHolder, because both are
     * unwrapped with !!. It registers the main-info listener, the message buffer entry, the
     * config-store listener, the refresh timer and the delete broadcast receiver; onDestroy undoes
     * each of these.
     */
    fun initUi() {
        SessionUtils.getSessionManager().addMainInfoListener(this)
        val recyclerView = binding!!.recycleView
        setupRecyclerView(recyclerView)
        inputStateController = InputStateObserverHolder(this)
        binding!!.recycleView.setTouchEventListener(inputStateController)
        binding!!.recycleView.setOnTouchListener { _, _ -> false }
        binding!!.videoCallButton.setOnClickListener { startVideoCall(videoEntrySource) }
        binding!!.footer.setTargetJid(targetJid)
        binding!!.footer.bindUserUi()
        binding!!.footer.setAnchorInfo(unitPrice)
        binding!!.footer.setInputStateController(inputStateController)
        binding!!.footer.unlockListener = this
        // The auto-greet callback routes sending through this fragment via the holder.
        binding!!.footer.setAutoGreetCallBack(MessageSendCallbackHolder(this))
        binding!!.emojis.setOnStickerClickListener(this)
        binding!!.emojis.setEmojisPrice(unitPrice!!.msgChatPrice)
        binding!!.emojis.setTargetJid(targetJid)
        binding!!.gifts.setFragmentManager(childFragmentManager)
        binding!!.gifts.setICoinEnoughSendGiftListener(this)
        MessageChatManager.get().getMessageBuffer().list.add(this)
        // The official account gets a fixed name built from string resources and no report button.
        // Other peers show their profile name and avatar in the header and footer when a profile
        // exists.
        if (TextUtils.equals(targetJid, officialJid)) {
            binding!!.header.setTargetName(getString(R.string.official, MiApp.get().resources.getString(R.string.app_name)))
        } else {
            if (activeThreadHolder!!.userProfile != null) {
                binding!!.header.setTargetName(activeThreadHolder!!.userProfile.name)
                binding!!.header.setIcon(SessionUtils.getUserAvatarUrl(activeThreadHolder!!.userProfile))
                binding!!.footer.setUrl(SessionUtils.getUserAvatarUrl(activeThreadHolder!!.userProfile))
                binding!!.footer.setUserName(activeThreadHolder!!.userProfile.name)
            }
            binding!!.header.showReport()
        }
        // The header's source falls back to an empty string when no source was given.
        binding!!.header.source = source ?: ""
        binding!!.header.targetJid = targetJid
        // The recorder passes its touch events to the footer and reports through a callback holder
        // bound to this fragment.
        binding!!.recorder.setTouchDispatcher(binding!!.footer)
        binding!!.recorder.setListener(CallbackHolder(this, 26))
        ConfigStore.getInstance().addChangeListener(this)
        startRefreshTimer()
        val filter = IntentFilter(ACTION_DELETE_CONVERSATION)
        LocalBroadcastManager.getInstance(context!!).registerReceiver(deleteConversationReceiver, filter)
        binding?.footer?.updateUIStatus()
        val rootView = binding!!.root as ViewGroup
        // Tracks the soft keyboard through window insets
        ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsHandler(1, keyboardInsets) { opened: Boolean, keyboardHeight: Int ->
            if (binding != null) {
                if (opened) {
                    // The keyboard height is saved only when the keyboard opens, since a closing
                    // report carries no useful height.
                    UIHelper.saveKeyboardHeight(keyboardHeight)
                }
                // pendingStatus mirrors the keyboard directly: OPEN when it is shown and CLOSED
                // when it is hidden.
                pendingStatus.value = if (opened) INPUT_STATUS_OPEN else INPUT_STATUS_CLOSED
                // If the keyboard closes while the panel was still waiting to open, the input
                // status falls back to CLOSED rather than staying pending.
                if (!opened && getInputStatus() == INPUT_STATUS_PENDING_OPEN) {
                    inputStatus.value = INPUT_STATUS_CLOSED
                }
            }
        })
        // Both observers use the fragment as lifecycle owner, so LiveData stops delivering to them
        // once the fragment is destroyed.
        inputStatus.observe(this, StatusObserver(this))
        pendingStatus.observe(this, InputStateObserver(this))
    }

    override fun getImageView(): ImageView? {
        return binding!!.icon
    }

    /**
     * The unlock model is passed as a parcelable under "unlock_message_model", and the given
     * runnable is wrapped as the dialog's unlock callback. fragmentManager!! throws if the
     * fragment is not attached.
     */
    fun showUnlockDialog(unlockModel: UnlockMessageModel?, onCancelListener: Runnable?) {
        val dialog = UnlockMessageFragment()
        val args = Bundle()
        args.putParcelable("unlock_message_model", unlockModel)
        dialog.arguments = args
        dialog.unlockCallback = CallbackHolder(onCancelListener, 27)
        dialog.show(fragmentManager!!, "UnlockMessageFragment")
    }

    /**
     * Relies on inputStatus never holding null, which its initial CLOSED value provides.
     */
    fun getInputStatus(): Int {
        return inputStatus.value!!
    }

    /**
     * Any pending translation disposable is disposed first. The tip then fades to transparent and
     * slides 10 dp down over 250 ms, and a dispatcher listener handles the end of the animation.
     */
    fun hideTranslationTip() {
        if (binding == null) return
        if (translationDisposable != null) {
            translationDisposable!!.dispose()
        }
        val tipTextView = binding!!.tvTranslationTip
        tipTextView.animate().alpha(0f).translationY(DeviceUtils.dip2pxInt(10).toFloat()).setDuration(250L)
            .setListener(androidx.transition.AnimatorListenerDispatcher(tipTextView, 12)).start()
    }

    /**
     * It loads the stored message by the gift's forMessageId. If that maps to an AudioItemInfo, it
     * marks the row "message-reply" and saves it, then sets the shown copy in the list to
     * unlocked. No scheduler is set, so it runs on the calling thread. A missing row makes model!!
     * throw inside create, which RxJava routes to the empty error handler, so nothing changes.
     */
    fun doSendGiftUnlock(giftMessage: GiftMessageModel) {
        Single.create<MessageModel> { emitter ->
            val message: Message? = DaoCore.fetchEntityWithProperty(Message::class.java, MessageDao.Properties.Id, giftMessage.forMessageId)
            val model: MessageModel?
            if (message != null) {
                model = ChatMessageUtils.createMessageModel(message)
                if (model is AudioItemInfo) {
                    message.setValueForKey(true, "message-reply")
                    DaoCore.updateEntity(message)
                }
            } else {
                model = null
            }
            emitter.onSuccess(model!!)
        }.subscribe({ model ->
            if (messageAdapter == null) {
                return@subscribe
            }
            val index = messageAdapter!!.items.indexOf(MiAbsMessageFragment.getLocalMessageModel(this, model))
            if (index == -1) {
                return@subscribe
            }
            val item = messageAdapter!!.getItem(index)
            // Only a gift item gets its unlocked state changed and the list refreshed. The item is
            // the shown model of the same stored message.
            if (item is AudioItemInfo) {
                item.unlocked = true
                if (messageAdapter != null) {
                    messageAdapter!!.notifyDataSetChanged()
                }
            }
        }, { _ -> })
    }

    /**
     * Dispatches on the item's type code, casting to the matching model: 0 text, 1 voice, 4
     * picture, 2 sticker material, 3 gift, 6 short video. Each branch sends and then charges. A
     * null item or any other code sends nothing, but the notification dialog is still offered at
     * the end.
     */
    fun sendMessageByType(item: MessageInfo?) {
        val type = item?.type
        val holder = activeThreadHolder
        if (type != null) {
            if (type == 0) {
                val textInfo = item as TextInfo
                ChatRequests.sendTextMessage(holder!!.thread, textInfo.content, 0).subscribe(MessageSendObserver(this))
                consumeMessageFee(textInfo.price, textInfo.isFree)
            } else if (type == 1) {
                val voiceInfo = item as VoiceInfo
                ChatCore.thread().sendMessageWithRecord(voiceInfo.path, voiceInfo.duration, holder!!.thread, null, null).map(MessageModelMapper()).subscribe(MessageSendObserver(this))
                consumeMessageFee(voiceInfo.price, voiceInfo.isFree)
            } else if (type == 4) {
                val pictureInfo = item as PictureInfo
                // Compression returns two paths, and the first and second are passed to the image
                // send as separate arguments. The picture and video sends run on the io scheduler
                // and deliver on the main thread; the other sends set no schedulers.
                val compressedFilePaths = MessageChatManager.get().getMessageFilter().compress(pictureInfo.path)
                ChatCore.thread().sendMessageWithImage(compressedFilePaths[0], compressedFilePaths[1], holder!!.thread, null, false, 0, null).map(MessageModelMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MessageSendObserver(this))
                consumeMessageFee(pictureInfo.price, pictureInfo.isFree)
            } else if (type == 2) {
                val emojiInfo = item as EmojiInfo
                val material = emojiInfo.material
                // A sticker without material is neither sent nor charged.
                if (material != null) {
                    ChatCore.thread().sendMessageWithSticker(material.thumbUrl, material.id, material.name, holder!!.thread, null, 0).map(MessageModelMapper()).subscribe(MessageSendObserver(this))
                    consumeMessageFee(emojiInfo.price, emojiInfo.isFree)
                }
            } else if (type == 3) {
                val giftInfo = item as GiftInfo
                // A gift with a text gets an observer that also carries that text; otherwise both
                // sends are the same.
                if (TextUtils.isEmpty(giftInfo.text)) {
                    ChatRequests.sendGiftWithProp(holder, giftInfo.prop, giftInfo.isFree, giftInfo.giftId, "message", null, 0).subscribe(MessageSendObserver(this))
                } else {
                    ChatRequests.sendGiftWithProp(holder, giftInfo.prop, giftInfo.isFree, giftInfo.giftId, "message", null, 0).subscribe(MessageSendObserver(this, giftInfo.text))
                }
                EventTracker.logGiftEvent("event_send_gift", targetJid, "chatroom", giftInfo.prop, "", giftInfo.text, "")
                // Gifts are charged their gemsPrice through consumeCoins directly, so unlike
                // consumeMessageFee no VIP check applies here.
                ChatPermissions.consumeCoins(giftInfo.prop!!.gemsPrice)
                // The animation plays only for a prefab prop or one already downloaded; otherwise
                // a download of the prop starts and nothing plays now.
                if (!PrefabManager.isPrefabProp(giftInfo.prop!!) && !PrefabManager.hasDownLoaded(giftInfo.prop)) {
                    if (!PrefabManager.hasDownLoaded(giftInfo.prop)) {
                        DownloadManager.get().startDownload(PrefabManager.getDownLoadUrl(giftInfo.prop))
                    }
                } else {
                    playGiftAnimation(giftInfo.prop)
                }
            } else if (type == 6) {
                val videoInfo = item as ShortVideoInfo
                ChatCore.thread().sendMessageWithVideo(videoInfo.path, videoInfo.cover, holder!!.thread, null, false, 0, null).map(MessageModelMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MessageSendObserver(this))
                consumeMessageFee(videoInfo.price, videoInfo.isFree)
            }
        }
        MessageNotifyHelper.tryShowMessageNotifyDialog(activity)
    }

    /**
     * Does nothing until initUi has created the controller. Then it hides the overlay and cancels
     * the controller's input state.
     */
    fun resetInputState() {
        if (inputStateController != null) {
            binding?.overlay?.visibility = View.GONE
            inputStateController!!.cancel()
        }
    }

    /**
     * A null message or a missing view leaves the current story dialog in place. Otherwise the old
     * dialog is closed and the story line is synced into the story container with a 10 dp size
     * passed to the answer holder.
     */
    fun showStoryLine(message: MessageModel?) {
        if (binding == null) return
        if (message == null) {
            return
        }
        if (storyDialog != null) {
            storyDialog!!.dismiss()
            storyDialog = null
        }
        val selfWidthAndMargin = DeviceUtils.dip2pxInt(10)
        StoryLineHelper.syncStoryLineMessage(activity, binding!!.storyContainer, message, targetJid!!, StoryAnswerHolder(this, selfWidthAndMargin))
    }

    /**
     * It cancels first so that two timers never run at once, then runs ViewTreeTask right away and
     * every 5000 ms after that. It needs a non-empty targetJid and a live view.
     */
    fun startRefreshTimer() {
        cancelRefreshTimer()
        if (!TextUtils.isEmpty(targetJid) && binding != null) {
            refreshTimer = Timer()
            refreshTimer.schedule(ViewTreeTask(this, 0), Date(), 5000L)
        }
    }

    fun cancelRefreshTimer() {
        // The job cancel runs in a coroutine on the fragment's lifecycle scope, while the timer is
        // cancelled at once.
        lifecycleScope.launch { CancelFragmentJob(this@MiMessageUserFragment).cancelFragmentJob() }
        refreshTimer.cancel()
    }

    /**
     * The "ever sent by active" lookup runs on the io scheduler. Its result is stored on the main
     * thread, and errors go to ErrorConsumer.
     */
    fun checkHasSentMsgByActive() {
        checkActiveDisposable = Observable.create<Boolean> { emitter ->
            val hasSent = ConversationUtils.getIfUserHasEverSendMSGByActive(targetJid)
            emitter.onNext(hasSent)
            emitter.onComplete()
        }.compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasSent -> hasSentMsgByActive = hasSent }, ErrorConsumer()) as LambdaObserver<Boolean>
    }

    /**
     * The list redraws only when the story-tip flag changed since the last check, while the footer
     * refreshes on every main-info update that finds a view.
     */
    override fun onMainInfo(mainInfo: VCProto.MainInfoResponse?) {
        if (binding != null && messageAdapter != null) {
            if (SessionUtils.isStoryMsgTipEnabled() != cachedPremiumFlag) {
                cachedPremiumFlag = SessionUtils.isStoryMsgTipEnabled()
                messageAdapter!!.notifyDataSetChanged()
            }
        }
        if (binding != null) {
            binding!!.footer.updateUIStatus()
        }
    }

    override fun onThreadMessage(thread: Thread, message: MessageModel) {
        // Messages from other threads are dropped before the base class sees them. Every message
        // of this thread also refreshes the story line.
        if (!isCurrentThread(thread)) return
        super.onThreadMessage(thread, message)
        if (message is InviteVideoChatMessageModel) {
            EventTracker.logEvent("event_user_receive_video_invite_show",
                MapBuilder.buildParams(EventTracker, "star_jid", targetJid, "targetJid", selfJid))
        }
        showStoryLine(message)
        if (message is TextMessage) {
            val extras = message.translationConfig
            if (extras != null) {
                // Flag 3 takes priority over flag 2 when both are set. A message with only flag 1
                // set returns here and shows no tip.
                if (extras.isFlagSet(1) || extras.isFlagSet(2) || extras.isFlagSet(3)) {
                    val warningText: String
                    if (extras.isFlagSet(3)) {
                        warningText = MiApp.get().resources.getString(R.string.porn_sen_receiver_tip)
                    } else if (extras.isFlagSet(2)) {
                        warningText = MiApp.get().resources.getString(R.string.offline_sen_tip)
                    } else {
                        return
                    }

                    if (binding == null || !UIHelper.isValidActivity(activity)) return

                    val container = binding!!.tipContainer
                    val hostActivity: Activity? = UIHelper.getActivityFromView(container)
                    if (!UIHelper.isValidActivity(hostActivity)) {
                        return
                    }

                    container.visibility = View.VISIBLE
                    // The container should hold at most the one tip view. More than one child is
                    // cleared, a single child is rebound, and if rebinding fails the child is
                    // removed and the layout is inflated anew.
                    if (container.childCount > 1) container.removeAllViews()

                    var warningBinding: WarningTipBinding? = null
                    if (container.childCount == 1) {
                        try {
                            warningBinding = DataBindingUtil.bind<WarningTipBinding>(container.getChildAt(0))
                        } catch (ignored: Exception) {
                            container.removeAllViews()
                            warningBinding = null
                        }
                    }

                    if (warningBinding == null) {
                        warningBinding = DataBindingUtil.inflate<WarningTipBinding>(LayoutInflater.from(container.context), R.layout.warning_tip, container, true)
                        warningBinding.root.addOnAttachStateChangeListener(AttachStateListener(1, warningBinding, container))
                    }

                    // Old animations and the pending hide runnable, kept in the view's tag, are
                    // cancelled so a new warning restarts the timer. For example, warnings at 0 s
                    // and 3 s hide the tip at 8 s, not at 5 s.
                    val warningView = warningBinding!!.root
                    warningView.animate().setUpdateListener(null)
                    warningView.animate().setListener(null)
                    warningView.animate().cancel()
                    if (warningView.tag is Runnable) warningView.removeCallbacks(warningView.tag as Runnable)

                    warningBinding.textView.text = warningText
                    val hideRunnable = WarningTipHideRunnable(hostActivity, warningBinding, container, 14)
                    warningView.tag = hideRunnable

                    warningView.animate().translationY(0f).setDuration(200L).start()
                    warningView.postDelayed(hideRunnable, 5000L)
                }
            }
        }
    }

    /** The peer's account as the header last showed it; a call from the chat starts with it. */
    var accountInfo: VCProto.AccountInfo? = null

    /**
     * A null account is ignored. With anchor data, four prices in unitPrice are overwritten, and
     * the footer and emoji prices are refreshed if the view exists.
     */
    override fun refreshVCardHeader(account: VCProto.AccountInfo?) {
        if (account == null) return
        accountInfo = account
        val anchorAccount = account.anchorAccount
        if (anchorAccount != null) {
            unitPrice!!.flashChatPrice = anchorAccount.flashChatPrice
            unitPrice!!.privateChatPrice = anchorAccount.privateChatPrice
            unitPrice!!.videoChatPrice = anchorAccount.videoChatPrice
            unitPrice!!.msgChatPrice = anchorAccount.msgChatPrice
        }
        if (binding != null) {
            binding!!.footer.setAnchorInfo(unitPrice)
            binding!!.emojis.setEmojisPrice(unitPrice!!.msgChatPrice)
        }
    }

    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        val count = CoinManager.getFreeMsgsBalance()
        if (CoinManager.isVip() || count == 0) {
            if (messageAdapter != null) {
                val size = messageAdapter!!.items.size
                for (i in 0 until size) {
                    messageAdapter!!.getItem(i)
                }
            }
        }
        // The footer status refreshes on every account change that finds a view.
        if (binding != null) {
            binding!!.footer.updateUIStatus()
        }
    }

    /**
     * Re-sends a stored message by passing its entityID to ChatCore. Each non-gift branch builds a
     * throwaway info object carrying the current message price only for the permission check. It
     * then charges the current msgChatPrice, not the message's own price. An index with no branch
     * does nothing.
     */
    override fun onMessageChanged(message: MessageModel) {
        val index = message.type!!.index
        val holder = activeThreadHolder
        when (index) {
            12 -> {
                val textInfo = TextInfo()
                textInfo.price = unitPrice!!.msgChatPrice
                if (ChatPermissions.isAllowSendTextMessage(textInfo, context)) {
                    val thread = holder!!.thread
                    val textMessage = message as TextMessage
                    ChatCore.thread().sendMessageWithText(textMessage.text, thread, textMessage.message.entityID, 0, textMessage.translationConfig).map(MessageModelMapper()).subscribe(MessageSendObserver(this, 0))
                    consumeMessageFee(unitPrice!!.msgChatPrice, textInfo.isFree)
                }
            }
            22 -> {
                val voiceInfo = VoiceInfo()
                voiceInfo.price = unitPrice!!.msgChatPrice
                if (ChatPermissions.isAllowSendVoiceMessage(voiceInfo, context)) {
                    val voiceMessage = message as VoiceMessage
                    ChatCore.thread().sendMessageWithRecord(voiceMessage.resourcesPath, voiceMessage.duration, holder!!.thread, null, voiceMessage.message.entityID).map(MessageModelMapper()).subscribe(MessageSendObserver(this, 0))
                    consumeMessageFee(unitPrice!!.msgChatPrice, voiceInfo.isFree)
                }
            }
            42 -> {
                val pictureInfo = PictureInfo()
                pictureInfo.price = unitPrice!!.msgChatPrice
                if (ChatPermissions.isAllowSendPictureMessage(pictureInfo, context, targetJid)) {
                    val pictureMessage = message as PictureMessage
                    val paths = MessageChatManager.get().getMessageFilter().compress(pictureMessage.resourcesPath)
                    ChatCore.thread().sendMessageWithImage(paths[0], paths[1], holder!!.thread, null, pictureMessage.needPay, pictureMessage.price, pictureMessage.message.entityID).map(MessageModelMapper()).subscribe(MessageSendObserver(this, 0))
                    consumeMessageFee(unitPrice!!.msgChatPrice, pictureInfo.isFree)
                }
            }
            51 -> {
                val videoInfo = ShortVideoInfo()
                videoInfo.price = unitPrice!!.msgChatPrice
                if (ChatPermissions.isAllowSendShortVideoMessage(videoInfo, context)) {
                    val videoMessage = message as ShortVideoMessageModel
                    ChatCore.thread().sendMessageWithVideo(videoMessage.resourceUrl, videoMessage.thumbnailUrl, holder!!.thread, null, videoMessage.needPay, videoMessage.price, videoMessage.message.entityID).map(MessageModelMapper()).subscribe(MessageSendObserver(this, 0))
                    consumeMessageFee(unitPrice!!.msgChatPrice, videoInfo.isFree)
                }
            }
            62 -> {
                val emojiInfo = EmojiInfo()
                emojiInfo.content = null
                emojiInfo.isFree = false
                emojiInfo.messageType = 0
                emojiInfo.price = unitPrice!!.msgChatPrice
                emojiInfo.count = 0
                emojiInfo.material = null
                if (ChatPermissions.isAllowSendEmojiMessage(emojiInfo, context)) {
                    val stickerMessage = message as StickerMessage
                    ChatCore.thread().sendMessageWithSticker(stickerMessage.thumbUrl, stickerMessage.stickerId, stickerMessage.name, holder!!.thread, stickerMessage.message.entityID, 0).map(MessageModelMapper()).subscribe(MessageSendObserver(this, 0))
                    consumeMessageFee(unitPrice!!.msgChatPrice, emojiInfo.isFree)
                }
            }
            72 -> {
                val giftMessageModel = message as GiftMessageModel
                // The gift branch checks and charges the gift's own price and VIP flag. It plays
                // the animation only when the prop is found.
                if (ChatPermissions.isAllowSendGiftMessage(giftMessageModel.price, giftMessageModel.isVip, context, targetJid)) {
                    ChatCore.thread().sendMessageWithGift(giftMessageModel.forMessageId, giftMessageModel.free, giftMessageModel.isVip, giftMessageModel.propId, giftMessageModel.price, holder!!.thread, giftMessageModel.message.entityID, giftMessageModel.source, giftMessageModel.sid, 0).map(MessageModelMapper()).doOnNext(GiftSentAction(1)).subscribe(MessageSendObserver(this, 0))
                    ChatPermissions.consumeCoins(giftMessageModel.price)
                    val info = ChatHelper.getVPBPropById(giftMessageModel.propId)
                    if (info != null) {
                        EventTracker.logGiftEvent("event_send_gift", targetJid, "chatroom", info, "", "resend", "")
                        playGiftAnimation(info)
                    }
                }
            }
        }
    }

    /**
     * Undoes what initUi and onActivityCreated registered: touch listener, message buffer entry,
     * recharge and config listeners, refresh timer, main-info listener, receiver, story dialog and
     * padding animation. LocalBroadcastManager keeps one instance per application, so
     * unregistering through the app context reaches the receiver registered through the fragment
     * context.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            binding!!.recycleView.setTouchEventListener(null)
        }
        MessageChatManager.get().getTypingState().stop(true)
        MessageChatManager.get().getEmojiState().playbackCallback = null
        MessageChatManager.get().getEmojiState().playingItem = null
        MessageChatManager.get().getMessageBuffer().list.remove(this)
        RechargeStateManager.getInstance().removeListener(dismissListener)
        if (translationDisposable != null) {
            translationDisposable!!.dispose()
        }
        ConfigStore.getInstance().removeChangeListener(this)
        cancelRefreshTimer()
        SessionUtils.getSessionManager().removeMainInfoListener(this)
        LocalBroadcastManager.getInstance(MiApp.get()).unregisterReceiver(deleteConversationReceiver)
        if (storyDialog != null) {
            storyDialog!!.dismiss()
            storyDialog = null
        }
        cancelPaddingAnimation()
    }

    override fun onChanged(event: PreferenceChange) {
        Objects.toString(event)
        Objects.toString(event)
        // Only the translation switch is handled. Turning it on fades the tip in and moves it up
        // over 140 ms, and turning it off runs the slower 250 ms hide.
        if (event.key == "is_open_translate") {
            val enable = ConfigStore.getInstance().getBooleanPref("is_open_translate")
            if (enable) {
                if (binding != null) {
                    if (translationDisposable != null) {
                        translationDisposable!!.dispose()
                    }
                    val tipTextView = binding!!.tvTranslationTip
                    tipTextView.animate().alpha(1f).translationY(0f).setDuration(140L).setListener(TipAnimatorListener(7, tipTextView, FragmentAnimatorListener(this))).start()
                }
            } else {
                hideTranslationTip()
            }
        }
    }

    /**
     * The refresh timer runs only while the fragment is visible.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            startRefreshTimer()
        } else {
            cancelRefreshTimer()
        }
    }

    /**
     * pendingStatus becomes PENDING_CLOSE before the keyboard is hidden. When the insets then
     * report it closed, the insets listener sets pendingStatus to CLOSED.
     */
    override fun release() {
        if (binding == null) {
            return
        }
        pendingStatus.value = INPUT_STATUS_PENDING_CLOSE
        val input = binding!!.footer.focusView
        if (input != null) {
            UIHelper.hideSystemKeyBoard(input.context, input)
            input.clearFocus()
        }
    }

    /**
     * When the controller exists and input is not closed, it sets the input status to CLOSED
     * through the controller's fragment and returns false. In every other case it returns true.
     */
    override fun isPlaying(): Boolean {
        if (inputStateController != null && getInputStatus() != INPUT_STATUS_CLOSED) {
            inputStateController!!.fragment.inputStatus.value = INPUT_STATUS_CLOSED
            return false
        }
        return true
    }

    /**
     * Only the top padding changes, to the status bar height; start, end and bottom keep their
     * values.
     */
    override fun stop() {
        if (binding != null) {
            val statusBarHeight = UIHelper.getStatusBarHeight(MiApp.get())
            binding!!.chatContainer.setPadding(binding!!.chatContainer.paddingStart, statusBarHeight, binding!!.chatContainer.paddingEnd, binding!!.chatContainer.paddingBottom)
        }
    }

    override fun startWithThread() {
        // The full start also loads history, requests the plan message and restores the story line
        // from the last message. start only builds the UI and the activity check.
        initUi()
        loadHistory()
        // The plan message request runs asynchronously, with results going to PlanMessageCallback
        // and errors to ErrorConsumer.
        RequestExecutor.executeAsync(ApiProvider.requestPlanMsg(), ApiCallbackConsumer(PlanMessageCallback(this), 1), ErrorConsumer(2))
        val holder = activeThreadHolder
        // Without a thread holder the last message is null, and showStoryLine returns without
        // doing anything.
        val lastMessage: MessageModel? = if (holder != null) holder.lastMessage else null
        showStoryLine(lastMessage)
        checkHasSentMsgByActive()
    }

    override fun start() {
        initUi()
        checkHasSentMsgByActive()
    }

    /**
     * Dispatches on the message's runtime type. For a picture, the view id depends on whether it
     * was sent or received; a paid picture opens the unlock dialog, and a free one opens the
     * viewer with a shared-element transition.
     */
    override fun onItemClick(message: MessageModel, imageHeader: View) {
        if (message is PictureMessage) {
            val displayView: View = if (message.type == MessageType.SentPicture) {
                imageHeader.findViewById<View>(R.id.sned_pic)!!
            } else {
                imageHeader.findViewById<View>(R.id.receiver_picture)!!
            }
            val imgMessage = message.message
            if (imgMessage!!.isNeedPay) {
                val msgModel = UnlockMessageModel(message.price, message.type == MessageType.SentPicture, targetJid, message.messageId, "private_img", message.thumbnailUrl)
                showUnlockDialog(msgModel, PictureUnlockTask(message, this, displayView, message, imageHeader))
            } else {
                MiDisplayPictureActivity.launchWithTransition(context, displayView, "message_picture", message.imageUrl)
            }
        } else if (message is VideoCallMessageModel) {
            startVideoCall(videoEntrySource)
        } else if (message is GiftMessageModel) {
            val vpbProp = ChatHelper.getVPBPropById(message.propId)
            if (vpbProp != null) {
                playGiftAnimation(vpbProp)
            }
        } else if (message is InviteVideoChatMessageModel) {
            EventTracker.logEvent("event_received_video_invite_click",
                MapBuilder.buildParams(EventTracker, "star_jid", targetJid, "targetJid", selfJid))
            startVideoCall("invite_video_chat")
        } else if (message is ShortVideoMessageModel) {
            // A paid short video opens the unlock dialog. A free one starts the video activity
            // only while the fragment is added.
            if (message.needPay) {
                val msgModel = UnlockMessageModel(message.price, message.type == MessageType.SentShortVideo, targetJid, message.messageId, "private_video", message.thumbnailUrl)
                showUnlockDialog(msgModel, androidx.browser.browseractions.VideoUnlockedRunnable(message, this, imageHeader, 4))
            } else if (isAdded) {
                val videoItem = ChatMessageUtils.createWithShortVideoMessage(message)
                MiVideoActivity.start(requireActivity(), videoItem, targetJid, "message", getEntrySource())
            }
        } else if (message is ChatItemInfo) {
            val item = message
            // An already replied item returns at once. After a successful gift send the item is
            // marked replied in memory and in the stored row, so a second tap does nothing.
            if (item.replied) return
            EventTracker.logUserClickSendGiftMessage(item, "chatroom_connect_video", targetJid)
            EventTracker.logMessageButtonClick(targetJid, "", item.giftName, item.giftCount, item.giftPrice)
            if (binding!!.gifts.sendGiftByClickAskForAnchor(ChatHelper.getGiftMsgByMessageMod(item), -1L)) {
                EventTracker.logGiftEvent("event_send_gift", targetJid, "chatroom", ChatHelper.getGiftMsgByMessageMod(item), "", "star_ask_for_gifts", "")
                item.replied = true
                val chatMessage = message.message
                chatMessage!!.setValueForKey(true, "message-reply")
                DaoCore.updateEntity(chatMessage)
                if (messageAdapter != null) {
                    messageAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (message is AudioItemInfo) {
            EventTracker.logEvent("event_groupmsg_view")
            val giftMessage = message.message
            // Without a stored message the id passed with the gift is -1.
            val messageID: Long = if (giftMessage != null) giftMessage.id else -1L
            val targetView = imageHeader.findViewById<View>(R.id.receiver_picture)
            // A locked item opens a dialog whose callback sends the prop's gift tied to this
            // message id and logs a no-coins event when the send fails. An unlocked item opens the
            // picture.
            if (!message.unlocked) {
                val dialog = UnlockGiftPicFragment()
                dialog.unlockCallback = Runnable {
                    if (binding != null && binding!!.gifts != null) {
                        EventTracker.logEvent("event_groupmsg_unlock_click")
                        if (!binding!!.gifts.sendGiftByClickAskForAnchor(ChatHelper.getVPBPropById(message.propId), messageID)) {
                            EventTracker.logEvent("event_groupmsg_unlock_nocoins")
                        }
                    }
                }
                dialog.propId = message.propId
                dialog.show(fragmentManager!!, "UnlockGiftPicFragment")
                EventTracker.logEvent("event_groupmsg_unlock_show")
            } else {
                MiDisplayPictureActivity.launchWithTransition(context, targetView, "message_picture", message.imageUrl)
            }
        }
    }

    companion object {
        private const val INPUT_STATUS_CLOSED = 0
        private const val INPUT_STATUS_PENDING_OPEN = 1
        private const val INPUT_STATUS_OPEN = 2
        private const val INPUT_STATUS_PENDING_CLOSE = 3

        private const val PENDING_STATUS_INITIAL = 0
        private const val PENDING_STATUS_INPUT = 1
        private const val PENDING_STATUS_STICKER = 2
        private const val PENDING_STATUS_GIFT = 3

        private const val ACTION_DELETE_CONVERSATION = "com.nordenor.chat.ACTION_DELETE_CONVERSATION"

        /**
         * VIP users are never charged. A free message uses up one free-message credit. Otherwise
         * "free_message_used" is saved as true and the price is charged; for example, a non-VIP
         * paid message at price 20 calls consumeCoins(20).
         */
        fun consumeMessageFee(price: Int, freeMSG: Boolean) {
            if (CoinManager.isVip()) {
                return
            }
            if (freeMSG) {
                ChatPermissions.consumeFreeMessage()
            } else {
                ConfigStore.getInstance().saveBoolean("free_message_used", true)
                ChatPermissions.consumeCoins(price)
            }
        }
    }
}
