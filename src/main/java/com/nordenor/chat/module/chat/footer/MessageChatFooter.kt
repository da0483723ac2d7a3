/*
 * A chat input footer view that builds its data-bound layout in bindUserUi and listens to its own
 * child views for clicks, text changes and focus. It keeps one of three states (default,
 * multi-line input, single-line input) and moves between their layouts either at once or through a
 * ValueAnimator that drives a shared progress value from 1 (default) to 0 (input). A footer
 * presenter picked at construction decides what friend or unlock UI to show and calls back through
 * the FooterView methods. Sending text, starting video calls and opening panels go through the
 * fragment supplied by the RecorderListener. bindUserUi must run before the methods that touch the
 * edit text or send icon, and setTargetJid must run before updateUIStatus can reach the presenter.
 */
package com.nordenor.chat.module.chat.footer

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import app.chat.event.ChatEvent

import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.manager.TranslateManager
import com.nordenor.chat.module.chat.model.TextMessageModel as TextMessageInfo
import com.nordenor.chat.module.notify.ActionApiCallback
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper

import app.chat.ui.AddFriendReminderFragment
import app.chat.ui.RecorderListener
import app.chat.ui.UnlockReminderFragment

import app.chat.footer.BaseFriendFooter
import app.chat.footer.FooterView
import app.chat.footer.FriendFooterPresenter
import app.chat.footer.HideAllFooter

import app.session.SessionManager

import app.databinding.ItemChatFooterBinding

import api.mapping.AutoGreetManager

import io.reactivex.disposables.Disposable as DisposableTask

import app.friends.FriendActions

import app.fragment.FriendStatus

import app.bridge.ServiceLocator

import app.analytics.EventTracker

import app.config.ConfigStore

import app.dialog2.BlockListUtils

import recorder.TouchDispatcher

import chat.footer.FooterAnimatorListener
import footer.UnlockListener

import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own click listener, text watcher and touch dispatcher, so this one instance receives
 * the events of every child view wired to it.
 */
class MessageChatFooter : ConstraintLayout, View.OnClickListener, TextWatcher, TouchDispatcher, FooterView {
    /**
     * -1 means unset; onSendAddFriend picks the story purchase source only when step is set and
     * storyId is non-empty.
     */
    private var step = -1
    /**
     * Passed to AddFriendReminderFragment, with null turned into an empty string.
     */
    private var url: String? = ""
    /**
     * Assigned only in bindUserUi; methods that may run earlier check isInitialized, while the
     * animator and state methods assume it is set.
     */
    private lateinit var mChatFooterBinding: ItemChatFooterBinding
    /**
     * Holds one of the STATE_* constants; updateState and startAnimator read it to choose a
     * layout.
     */
    private var currentState = STATE_DEFAULT
    /**
     * At most one animator runs at a time, because each start method cancels the previous one
     * first.
     */
    private var progressValueAnimator: ValueAnimator? = null
    /**
     * Set by onTimeOut; while it is true the emoji touch listener swallows every event except
     * ACTION_UP, and the first event that gets past that check clears it.
     */
    private var isTimeOut = false
    /**
     * Supplies the chat fragment that sends messages, starts calls and holds the friend state.
     */
    private var mInputStateController: RecorderListener? = null
    /**
     * Its msgChatPrice is copied into each outgoing text message; notifyTextMessage reads it with
     * !!, so setAnchorInfo must run before a send click.
     */
    private var unitPrice: VCProto.UnitPrice? = null
    /**
     * Disposed in destroy.
     */
    private var friendRequestDisposable: DisposableTask? = null
    /**
     * Duration in ms of a full 0-to-1 progress run; partial runs are scaled by the remaining
     * distance.
     */
    private val ANIMATE_DURATION = 200
    /**
     * 1 means the default layout is fully shown and 0 the input layout; it is kept across runs so
     * a reversed animation starts from where the last one stopped.
     */
    private var currentProgress = 1f
    //是否使用alpha动效
    private var useAlphaAnim = true
    private lateinit var mSend: ImageView
    /**
     * Decides whether a sticker click opens the sticker panel or returns to the text input.
     */
    private var stickerAction: Int = STICKER_ACTION_STICKER
    /**
     * Chosen once in initPlan and kept for the life of the view.
     */
    var footerPlan: BaseFriendFooter? = null
    /**
     * Handed to AutoGreetManager on auto-greet and cleared in destroy.
     */
    private var autoGreetCallBack: ApiCallback<ChatEvent>? = null
    private var storyId: String? = null
    var userName: String? = ""
        private set

    public var unlockListener: UnlockListener? = null

    /** The screen handed on by [unlockListener]. */
    val unlockListenerFrom: UnlockListener? get() = unlockListener
    /** The peer of this chat, under the name its callbacks read. */
    val targetJid: String? get() = mTargetJid

    /**
     * The setter copies the id into footerPlan.friendUserId so the presenter queries the same
     * peer; footerPlan already exists here because every constructor calls initPlan.
     */
    private var mTargetJid: String? = null
        set(targetJid) {
            field = targetJid
            if (footerPlan != null) {
                footerPlan!!.friendUserId = targetJid
            }
        }

    /**
     * Every constructor calls initPlan, so footerPlan is non-null before any setter runs.
     */
    constructor(context: Context) : super(context) {
        initPlan()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPlan()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPlan()
    }

    private fun initPlan() {
        // HideAllFooter is used when SessionManager.enableUnlock() is true, FriendFooterPresenter
        // otherwise; both receive this view as their FooterView.
        footerPlan = if (SessionManager.enableUnlock()) {
            HideAllFooter(this)
        } else {
            FriendFooterPresenter(this)
        }

    }
    private lateinit var mEditText: EditText

    /**
     * Inflates the layout with attachToRoot true, so it becomes a child of this view, then wires
     * listeners and applies the current state without animation.
     */
    fun bindUserUi() {
        mChatFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_footer, this, true) as ItemChatFooterBinding
        MiApp.app.resources.getDrawable(R.drawable.ic_link_dream).setBounds(0, 0, DeviceUtils.dip2pxInt(18), DeviceUtils.dip2pxInt(18))
        with(mChatFooterBinding) {
            mSend = sendIcon
            mEditText = inputEdit
            // On gaining focus: opens the input through the controller, expands single-line input
            // to multi-line with animation, and resets the sticker action to sticker.
            mEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mInputStateController?.showInputAndFocus()
                }
                if (hasFocus && currentState == STATE_SINGLE_LINE_INPUT) {
                    this@MessageChatFooter.setState(STATE_MULTI_LINE_INPUT, true)
                }
                if (hasFocus && this@MessageChatFooter::mChatFooterBinding.isInitialized) {
                    this@MessageChatFooter.onStickerActionToSticker()
                }
            }
            sendIcon.setOnClickListener(this@MessageChatFooter)
            emojiIcon.setOnClickListener(this@MessageChatFooter)
            // Looked up by id with a null-safe call, so a layout without a sticker view still
            // binds.
            this@MessageChatFooter.findViewById<View>(R.id.sticker)?.setOnClickListener(this@MessageChatFooter)
            animationView.setOnClickListener(this@MessageChatFooter)
            inputEdit.addTextChangedListener(this@MessageChatFooter)
            updateTranslateState()
            // Toggles translation by writing the inverse of the current TranslateManager flag to
            // the "is_open_translate" preference, then refreshes the icon from TranslateManager.
            attachIcon.setOnClickListener {
                val open = !TranslateManager.get().isEnabled
                ConfigStore.getInstance().saveBoolean("is_open_translate", open)
                updateTranslateState()
            }
            overlayView.setOnClickListener {
                onClickAddFriend()
            }
            // updateUIStatus returns early while mTargetJid is empty, so the presenter runs here
            // only if the jid was set before binding.
            updateUIStatus()
            this@MessageChatFooter.updateState(false)
        }
    }

    val focusView: View
        get() = mEditText


    fun requestViewFocus() {
        mEditText.requestFocus()
    }

    private val editTranslationX = 0
    /**
     * The divider slides by up to 52dp as progress goes to 0; editTranslationX is 0, so the edit
     * text itself never moves.
     */
    private val fakeEditTranslationX = DeviceUtils.dip2pxInt(52)
    private val inputMarginBegin = 0
    private val defaultMarginBegin = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun setTouchDispatcher(viewPager: View?) {
        if (!::mChatFooterBinding.isInitialized) {
            return
        }
        mChatFooterBinding.emojiIcon.setOnTouchListener(OnTouchListener{ view, event ->
            if(event==null||context==null){
                mChatFooterBinding.emojiIcon.setBackgroundResource(R.drawable.bg_ic_chat_voice)
                return@OnTouchListener false
            }
            if(!EasyPermissions.hasPermissions(context, "android.permission.RECORD_AUDIO")){
                mChatFooterBinding.emojiIcon.setBackgroundResource(R.drawable.bg_ic_chat_voice)
                return@OnTouchListener false
            }
            if(isTimeOut&&event!!.action!=MotionEvent.ACTION_UP){
                mChatFooterBinding.emojiIcon.setBackgroundResource(R.drawable.bg_ic_chat_voice)
                return@OnTouchListener true
            }
            when(event!!.action){
                MotionEvent.ACTION_DOWN->{
                    mChatFooterBinding.emojiIcon.setBackgroundResource(R.drawable.bg_ic_chat_voice_press)
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                    mChatFooterBinding.emojiIcon.setBackgroundResource(R.drawable.bg_ic_chat_voice)
                }
            }
            isTimeOut=false
            viewPager?.dispatchTouchEvent(event)
            false
        })

    }

    /**
     * Records the state first, because updateState chooses its layout from currentState.
     */
    private fun setStateInternal(state: Int, animated: Boolean) {
        currentState = state
        updateState(animated)
    }

    private fun updateTranslateState() {
        val enabled: Boolean = TranslateManager.get().isEnabled
        mChatFooterBinding.attachIcon.setImageResource(if (enabled) R.drawable.ic_chat_translate_v2_on else R.drawable.ic_chat_translate_v2_off)
    }

    fun setAnchorInfo(unitPrice: VCProto.UnitPrice?) {
        this.unitPrice = unitPrice
    }

    fun setTargetJid(targetJid: String?) {
        this.mTargetJid = targetJid
    }

    fun setStep(step: Int) {
        this.step = step
    }

    fun setStoryId(storyId: String?) {
        this.storyId = storyId
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    fun onTimeOut() {
        isTimeOut = true
    }

    /**
     * Does nothing if the action is already input.
     */
    fun onStickerActionToInput() {
        if (stickerAction == STICKER_ACTION_INPUT) {
            return
        }
        stickerAction = STICKER_ACTION_INPUT
    }

    /**
     * Does nothing if the action is already sticker.
     */
    fun onStickerActionToSticker() {
        if (stickerAction == STICKER_ACTION_STICKER) {
            return
        }
        stickerAction = STICKER_ACTION_STICKER
    }

    fun setInputStateController(controller: RecorderListener?) {
        mInputStateController = controller
    }

    val state: Int
        get() = currentState

    fun setState(state: Int, animated: Boolean) {
        setStateInternal(state, animated)
    }


    /**
     * A state value outside the three constants leaves the layout unchanged.
     */
    private fun updateState(animated: Boolean) {
        when (currentState) {
            STATE_DEFAULT -> changeToDefaultMode(animated)
            STATE_MULTI_LINE_INPUT -> changeToInputModeMultiLines(animated)
            STATE_SINGLE_LINE_INPUT -> changeToInputModeSingleLine(animated)
        }
    }

    fun setAutoGreetCallBack(autoGreetCallBack: ApiCallback<ChatEvent>?) {
        this.autoGreetCallBack = autoGreetCallBack
    }

    fun setHasMessage(hasMessage: Boolean) { // 设置有发送消息
        // Tells the presenter whether messages exist, then redraws through updateUIStatus.
        footerPlan!!.enabled = hasMessage
        updateUIStatus()
    }

    //根据不同的状态更新UI
    @SuppressLint("CheckResult")
    fun updateUIStatus() {
        // Returns early until the layout is bound and a target jid is set, so the presenter never
        // runs without a peer.
        if(!::mChatFooterBinding.isInitialized){
            return
        }
        if (TextUtils.isEmpty(mTargetJid)) {
            return
        }
        footerPlan?.updateFooter()

    }

    /**
     * Marks the presenter's friend state as loaded while a dialog is showing; onDialogDismiss
     * clears it again.
     */
    fun onDialogShow() {
        if (footerPlan != null) {
            footerPlan!!.friendStateLoaded = true
        }
    }

    fun onDialogDismiss() {
        if (footerPlan != null) {
            footerPlan!!.friendStateLoaded = false
        }
    }

    private fun hideGreet() {
    }

    private fun hideUnLock() {
    }

    /**
     * Presenter callback for a peer who is a friend: marks the fragment FRIEND and hides the
     * add-friend root layout.
     */
    override fun showBoard() {
        if(!::mChatFooterBinding.isInitialized){
            return
        }
        if (mInputStateController != null) {
            val fragment: MiMessageUserFragment = mInputStateController!!.fragment
            fragment.friendState = FriendStatus.FRIEND
        }
        hideUnLock()
        hideGreet()
        hideAddFriend()
    }

    override fun updateFriendState(status: FriendStatus) {
        if (mInputStateController != null) {
            val fragment: MiMessageUserFragment = mInputStateController!!.fragment
            fragment.friendState = status
        }
    }

    /**
     * Presenter callback that shows the add-friend root layout.
     */
    override fun showBlurAddFriend() {
        if(!::mChatFooterBinding.isInitialized){
            return
        }
        mChatFooterBinding.rootLayout.setVisibility(View.VISIBLE)
        hideUnLock()
        hideGreet()
    }

    private fun hideAddFriend() {
        if(!::mChatFooterBinding.isInitialized){
            return
        }
        mChatFooterBinding.rootLayout.setVisibility(View.GONE)
    }

    /**
     * Every click is dropped when BlockListUtils.intercept returns true for the target jid; the
     * rest are dispatched by view id.
     */
    override fun onClick(view: View) {
        if (BlockListUtils.intercept(mTargetJid)) {
            return
        }

        when (view.id) {
            R.id.gift -> notifyChangeGift()
            R.id.send -> notifyTextMessage()
            R.id.video -> launchVideoCall()
            // Without RECORD_AUDIO permission it asks for it through EasyPermissions, which needs
            // the context to be an Activity.
            R.id.voice -> if (!EasyPermissions.hasPermissions(context, "android.permission.RECORD_AUDIO")) {
                EasyPermissions.requestPermissions(
                    context as Activity,
                    "",
                    3,
                    "android.permission.RECORD_AUDIO"
                )
            } else {
                notifyChangeToVoice()
            }

            // In input mode it shows the input and requests focus; the focus listener then
            // switches the action back to sticker.
            R.id.sticker -> if (stickerAction == STICKER_ACTION_STICKER) {
                notifyChangeSticker()
            } else {
                mInputStateController!!.showInputAndFocus()
                mChatFooterBinding.inputEdit.requestFocus()
            }
        }
    }

    private fun notifyChangeGift() {
        if (mInputStateController != null) {
            mInputStateController!!.onRecordStart()
        }
    }

    private fun notifyChangeToVoice() {
    }

    private fun launchVideoCall() {
        notifyVideoRequest()
    }

    /**
     * 发送消息
     */
    private fun notifyTextMessage() {
        // Text that is blank after trimming, such as "  ", is not sent. The edit text is cleared
        // just before sending, and only when a controller is present, so with no controller the
        // text stays.
        val messageInfo = TextMessageInfo()
        messageInfo.price = unitPrice!!.msgChatPrice
        messageInfo.content = mEditText.getText().toString()
        val inputListener = mInputStateController
        if (!TextUtils.isEmpty(messageInfo.content.trim())) {
            if (inputListener != null) {
                resetEditText()
                inputListener.fragment.sendMessageByType(messageInfo)
            }
        }
    }

    private fun resetEditText() {
        mEditText.setText("")
    }

    private fun notifyVideoRequest() {
        if (mInputStateController != null) {
            val fragment = mInputStateController!!.fragment
            fragment.startVideoCall(fragment.videoEntrySource)
        }
    }


    private fun notifyChangeSticker() {
        // input status 2 opens the sticker panel (StatusObserver), as the gift button's 3 opens the gifts
        mInputStateController?.fragment?.inputStatus?.value = 2
    }

    /**
     * The animated path posts startAnimator to the input layout so it runs after the visibility
     * and line changes have gone through layout.
     */
    private fun changeToInputModeSingleLine(animated: Boolean) {
        if (animated) {
            mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE)
            mChatFooterBinding.inputEdit.setSingleLine(true)
            mChatFooterBinding.inputLayout.post(Runnable { this@MessageChatFooter.startAnimator() })
        } else {
            setToInput(true)
        }
        mEditText.clearFocus()
    }

    /**
     * Posts the animation the same way as the input modes; startAnimator sees STATE_DEFAULT and
     * runs toward progress 1.
     */
    private fun changeToDefaultMode(animated: Boolean) {
        if (animated) {
            mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE)
            mChatFooterBinding.inputEdit.setSingleLine(true)
            mChatFooterBinding.inputLayout.post(Runnable { this@MessageChatFooter.startAnimator() })
        } else {
            setToDefault()
        }
        mEditText.clearFocus()
    }

    /**
     * Unlike the other two modes it keeps focus, since this mode is entered from the edit text
     * gaining focus.
     */
    private fun changeToInputModeMultiLines(animated: Boolean) {
        if (animated) {
            mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE)
            mChatFooterBinding.inputEdit.setSingleLine(false)
            mChatFooterBinding.inputLayout.post(Runnable { this@MessageChatFooter.startAnimator() })
        } else {
            setToInput(false)
        }
    }

    /**
     * The end layout of progress 1: action icons at full scale, send icon gone.
     */
    private fun setToDefault() {
        mChatFooterBinding.animationView.setVisibility(View.VISIBLE)
        mChatFooterBinding.emojiIcon.setVisibility(View.VISIBLE)
        mChatFooterBinding.sendIcon.setVisibility(View.GONE)
        mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE)
        mChatFooterBinding.inputEdit.setSingleLine(true)

        mChatFooterBinding.animationView.setScaleX(1f)
        mChatFooterBinding.animationView.setScaleY(1f)
        mChatFooterBinding.emojiIcon.setScaleX(1f)
        mChatFooterBinding.emojiIcon.setScaleY(1f)
    }

    /**
     * The end layout of progress 0: action icons scaled to zero and gone, send icon shown.
     */
    private fun setToInput(singleLine: Boolean) {
        mChatFooterBinding.animationView.setVisibility(View.GONE)
        mChatFooterBinding.emojiIcon.setVisibility(View.GONE)
        mChatFooterBinding.sendIcon.setVisibility(View.VISIBLE)
        mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE)
        mChatFooterBinding.inputEdit.setSingleLine(singleLine)

        mChatFooterBinding.animationView.setScaleX(0f)
        mChatFooterBinding.animationView.setScaleY(0f)
        mChatFooterBinding.emojiIcon.setScaleX(0f)
        mChatFooterBinding.emojiIcon.setScaleY(0f)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Releases listeners, the animator and subscriptions whenever the view leaves the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    /**
     * Can run before bindUserUi; it then skips the edit-text cleanup. It also disposes the
     * presenter's subscriptions and removes the presenter from ServiceLocator.
     */
    fun destroy() {
        if (::mChatFooterBinding.isInitialized) {
            mChatFooterBinding.inputEdit.removeTextChangedListener(this)
            mChatFooterBinding.inputEdit.onFocusChangeListener = null
        }
        if (friendRequestDisposable != null) {
            friendRequestDisposable!!.dispose()
        }

        cancelAnimator()
        autoGreetCallBack = null
        if (footerPlan != null) {
            footerPlan!!.disposables.dispose()
            val serviceLocator = ServiceLocator.getInstance()
            serviceLocator?.removeListener(footerPlan!!)
        }

    }

    /**
     * Listeners are removed before cancel so the update handler and FooterAnimatorListener do not
     * receive callbacks from the cancelled run.
     */
    private fun cancelAnimator() {
        if (progressValueAnimator != null) {
            progressValueAnimator!!.removeAllUpdateListeners()
            progressValueAnimator!!.removeAllListeners()
            progressValueAnimator!!.cancel()
        }
    }

    /**
     * The send icon turns gray for blank text and blue otherwise; whitespace alone counts as
     * blank.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s.toString().trim())) {
            mSend.setImageResource(R.drawable.bg_ic_chat_send_fill_gray)
        } else {
            mSend.setImageResource(R.drawable.bg_ic_chat_send_fill_blue)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs from currentProgress to 1 over a duration scaled by the distance left: from 0 it takes
     * 200ms, from 0.75 only 50ms.
     */
    private fun startDefaultStateAnimator() {
        cancelAnimator()
        if (useAlphaAnim) {
            mChatFooterBinding.sendIcon.setImageAlpha(255)
        } else {
            // Without alpha animation the send icon is hidden at once instead of fading out.
            mChatFooterBinding.sendIcon.setVisibility(View.GONE)
        }

        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 1f)
        progressValueAnimator!!.setDuration((ANIMATE_DURATION.toFloat() * (1f - currentProgress)).toLong())
        progressValueAnimator!!.addUpdateListener { handleDefaultAnimatorUpdate(it) }
        progressValueAnimator!!.addListener(FooterAnimatorListener(this, 1))
        progressValueAnimator!!.start()
    }

    /**
     * Runs from currentProgress to 0 over 200ms times currentProgress: from 1 it takes 200ms, from
     * 0.3 it takes 60ms.
     */
    private fun startInputStateAnimator() {
        cancelAnimator()
        if (useAlphaAnim) {
            mChatFooterBinding.sendIcon.setImageAlpha(255)
        }
        // The default state hid the send icon; with alpha animation its row (cl_action) and its alpha show it.
        mChatFooterBinding.sendIcon.setVisibility(View.VISIBLE)

        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 0f)
        progressValueAnimator!!.setDuration((ANIMATE_DURATION.toFloat() * currentProgress).toLong())
        progressValueAnimator!!.addUpdateListener { handleInputAnimatorUpdate(it) }
        progressValueAnimator!!.addListener(FooterAnimatorListener(this, 0))
        progressValueAnimator!!.start()
    }

    /**
     * Called from a posted runnable, so it uses currentState at run time, not at the time of
     * posting.
     */
    private fun startAnimator() {
        when (this.currentState) {
            STATE_DEFAULT -> this.startDefaultStateAnimator()
            STATE_SINGLE_LINE_INPUT, STATE_MULTI_LINE_INPUT -> this.startInputStateAnimator()
            else -> {
            }
        }
    }

    /**
     * Action icons get alpha and scale equal to progress, the send icon gets alpha 1 - progress,
     * and the divider shifts by 52dp times (1 - progress), negated in RTL; at progress 0.5 the
     * divider sits 26dp over.
     */
    private fun handleDefaultAnimatorUpdate(valueAnimator: ValueAnimator) {
        val `val` = valueAnimator.animatedValue as Float
        currentProgress = `val`
        if (useAlphaAnim) {
            mChatFooterBinding.animationView.setAlpha(currentProgress)
            mChatFooterBinding.emojiIcon.setAlpha(currentProgress)
            mChatFooterBinding.sendIcon.setAlpha(1 - currentProgress)
        }

        mChatFooterBinding.animationView.setScaleX(currentProgress)
        mChatFooterBinding.animationView.setScaleY(currentProgress)
        mChatFooterBinding.emojiIcon.setScaleX(currentProgress)
        mChatFooterBinding.emojiIcon.setScaleY(currentProgress)

        if (UIHelper.isRTL(context)) {
            mChatFooterBinding.inputEdit.setTranslationX((-editTranslationX.toFloat()) * (1 - currentProgress))
            mChatFooterBinding.divider.setTranslationX((-fakeEditTranslationX.toFloat()) * (1 - currentProgress))
        } else {
            mChatFooterBinding.inputEdit.setTranslationX((editTranslationX.toFloat()) * (1 - currentProgress))
            mChatFooterBinding.divider.setTranslationX((fakeEditTranslationX.toFloat()) * (1 - currentProgress))
        }
    }

    /**
     * Uses the same mapping as handleDefaultAnimatorUpdate; only the animator's target value sets
     * the direction.
     */
    private fun handleInputAnimatorUpdate(valueAnimator: ValueAnimator) {
        val `val` = valueAnimator.animatedValue as Float
        currentProgress = `val`
        if (useAlphaAnim) {
            mChatFooterBinding.animationView.setAlpha(currentProgress)
            mChatFooterBinding.emojiIcon.setAlpha(currentProgress)
            mChatFooterBinding.sendIcon.setAlpha(1 - currentProgress)
        }

        mChatFooterBinding.animationView.setScaleX(currentProgress)
        mChatFooterBinding.animationView.setScaleY(currentProgress)
        mChatFooterBinding.emojiIcon.setScaleX(currentProgress)
        mChatFooterBinding.emojiIcon.setScaleY(currentProgress)

        if (UIHelper.isRTL(context)) {
            mChatFooterBinding.inputEdit.setTranslationX((-editTranslationX.toFloat()) * (1 - currentProgress))
            mChatFooterBinding.divider.setTranslationX((-fakeEditTranslationX.toFloat()) * (1 - currentProgress))
        } else {
            mChatFooterBinding.inputEdit.setTranslationX((editTranslationX.toFloat()) * (1 - currentProgress))
            mChatFooterBinding.divider.setTranslationX((fakeEditTranslationX.toFloat()) * (1 - currentProgress))
        }
    }

    /**
     * Shows UnlockReminderFragment only when the hosting activity is a MiVideoChatActivity.
     */
    private fun onClickUnlock() {
        if(!::mChatFooterBinding.isInitialized){
            return
        }
        val activity: Activity? = UIHelper.getActivityFromView(mChatFooterBinding.footerRoot)
        if (activity is MiVideoChatActivity<*>) {
            val f = UnlockReminderFragment.newInstance(mTargetJid)
            f.show(activity.supportFragmentManager, "UnlockReminderFragment")
        }

    }

    /**
     * Sends an auto-greet only for a non-empty jid, then enables the presenter whether or not a
     * greet was sent.
     */
    private fun onClickAutoGreet() {
        if (!TextUtils.isEmpty(mTargetJid)) {
            AutoGreetManager.instance.sendAutoGreet(mTargetJid!!, autoGreetCallBack)
        }
        if (footerPlan != null) {
            footerPlan!!.enabled = true
        }

    }

    /**
     * The reminder dialog is skipped only when the stored first-time flag reads false and coins
     * suffice. Showing the dialog writes false, so after the first showing a user with enough
     * coins goes straight to the request.
     */
    private fun onClickAddFriend() {
        EventTracker.logCoinsTipDialogClick("chatroom_connect_video", mTargetJid)
        val activity: Activity? = UIHelper.getActivityFromView(mChatFooterBinding.footerRoot)
        if (activity is MiVideoChatActivity<*>) {
            val isFirst = ConfigStore.getInstance().getBooleanPref("is_first_time_show_friend_tip_dialog")
            if (!isFirst && checkCoinsEnough()) {
                onSendAddFriend(activity)
            } else {
                EventTracker.logCoinsTipDialogShow("chatroom_connect_video", mTargetJid)
                val f = AddFriendReminderFragment.newInstance({ onSendAddFriend(activity) }, url ?: "")
                f.show(activity.getSupportFragmentManager(), "AddFriendReminderFragment")
                ConfigStore.getInstance().saveBoolean("is_first_time_show_friend_tip_dialog", false)
            }
        }

    }

    /**
     * Needs account info, its userAccount and the server config all present; then gemsBalance must
     * be at least requestFriendPrice, so 50 against 50 passes.
     */
    private fun checkCoinsEnough(): Boolean {
        return SessionManager.get().accountInfo != null && SessionManager.get().accountInfo!!.userAccount != null && SessionManager.get().serverConfig != null && SessionManager.get().accountInfo!!.userAccount.gemsBalance >= SessionManager.get().serverConfig!!.requestFriendPrice
    }

    /**
     * Checks coins again because the dialog callback can run after the balance has changed. A
     * shortfall opens the coin store; otherwise it shows progress and sends the friend request.
     */
    private fun onSendAddFriend(activity: MiVideoChatActivity<*>) {
        if (!checkCoinsEnough()) {
            EventTracker.logCoinsTipDialogResult(false, "message", mTargetJid, "gold_inadequate")
            // The story source is used only when both step and storyId are set; otherwise the
            // paid-friend source is used.
            val coinStoreFragment = CoinStoreFragment.launch((if (step != -1 && !TextUtils.isEmpty(storyId)) "chatroom_story_call" else "chatroom_pay_plus_friends"), storyId, step.toString(), mTargetJid, null, null, 0, 0)
            coinStoreFragment.show((context as FragmentActivity).supportFragmentManager, "CoinStoreFragment")
        } else {
            activity.setProgressVisible(true)
            friendRequestDisposable = FriendActions.onTryFriendRequest("chat_room", mTargetJid, ActionApiCallback(1, this, activity))
        }

    }

    override fun hideAll() {
        hideUnLock()
        hideGreet()
        hideAddFriend()
    }

    companion object {
        /** The footer's input row binding, for the animator listener that resets it. */
        @JvmStatic
        fun getChatFooterBinding(footer: MessageChatFooter): ItemChatFooterBinding = footer.mChatFooterBinding

        /**
         * State values read by updateState and startAnimator; both input states animate toward
         * progress 0.
         */
        const val STATE_DEFAULT: Int = 0
        const val STATE_MULTI_LINE_INPUT: Int = 1
        const val STATE_SINGLE_LINE_INPUT: Int = 2
        private const val STICKER_ACTION_STICKER = 0
        private const val STICKER_ACTION_INPUT = 1
    }
}
