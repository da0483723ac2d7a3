/*
 * A chat input footer for a video call that switches between two transition scenes: a closed bar
 * and an open layout with the edit field. A keyboard visibility listener drives the switch. It
 * moves both layouts up by the keyboard height and records the state in mShowType, whose observer
 * reports each change to the VideoChatControls listener. Text typed in the open field is mirrored
 * into the closed input and sent through the VideoChatOverlay listener. The translate icon follows
 * TranslateManager and flips a ConfigStore flag. release undoes the listeners registered during
 * construction, and onDetachedFromWindow calls it.
 */
package com.nordenor.chat.module.live.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.AnimatorListenerDispatcher
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.manager.TranslateManager
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.KeyboardVisibilityListener
import com.nordenor.chat.utility.UIHelper
import app.config.ConfigStore
import app.databinding.VideoChatFooterBinding
import app.databinding.VideoChatFooterOpenBinding

class VideoChatFooter : FrameLayout, TextWatcher {

    private val keyboardChangeListener = KeyboardVisibilityListener(this)
    /**
     * Footer state shared by the click handlers, the keyboard callback and hideView. It is 0 at
     * rest, 1 after the animation button is tapped, and 3 while the keyboard is open.
     */
    private val mShowType = MutableLiveData(0)
    private val mConfigChangeListener = TranslateSettingListener(this)
    /**
     * Registered with observeForever, so it has no lifecycle owner and stays attached until
     * release removes it.
     */
    private val mShowTypeObserver = Observer<Int> { integer ->
        mShowListener?.onFooterChanged(this, integer)
    }

    lateinit var mFooterBinding: VideoChatFooterBinding
    private lateinit var mFooterOpenBinding: VideoChatFooterOpenBinding
    private var mSendMsgListener: VideoChatOverlay? = null
    private var mShowListener: VideoChatControls? = null
    private lateinit var openScene: Scene
    private lateinit var closeScene: Scene

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun ensureKeyboardHeight(): Float {
        return UIHelper.ensureKeyboardHeight("default").toFloat()
    }

    private fun hideKeyBoard(): Boolean {
        mFooterBinding.input.clearFocus()
        mFooterOpenBinding.inputEdit.clearFocus()
        UIHelper.hideSystemKeyBoard(context, mFooterOpenBinding.inputEdit)
        // Switches to the closed scene only when it is not already current, so repeated hides do
        // not rerun the transition.
        val back: Boolean = Scene.getCurrentScene(this) == closeScene
        if (!back) TransitionManager.go(closeScene)
        return true
    }

    fun hideTranslationTip() {
        // Fades the label out while sliding it 10 dp down over 200 ms.
        mFooterBinding.label.animate().alpha(0.0f)
            .translationY(DeviceUtils.dip2pxInt(10).toFloat()).setDuration(200).setListener(
                AnimatorListenerDispatcher(this, 3)
            ).start()
    }

    /**
     * The default is the current mShowType.value, so a call without an argument always passes the
     * guard. An explicit value hides only when it still matches, so a late hideView(3) is ignored
     * once the state has changed.
     */
    fun hideView(integer: Int? = mShowType.value) {
        if (mShowType.value != integer) {
            return
        }
        // Slides both layouts back to a zero offset before the state returns to 0, and the
        // observer then reports that 0.
        translationInput(0.0f)
        mShowType.value = 0
    }

    private fun initCloseScene() {
        val closeLayout = mFooterBinding.root
        closeScene = Scene(this, closeLayout)
        initTranslate()
        mFooterBinding.animation.setOnClickListener {
            // Its only effect here is that the observer reports state 1 to the show listener.
            mShowType.value = 1
        }
    }

    private fun initOpenScene() {
        openScene = Scene(this, mFooterOpenBinding.root)
        // Starts disabled because the edit field starts empty. onTextChanged enables it once the
        // field holds non-blank text.
        mFooterOpenBinding.toggleImage.isEnabled = false
        mFooterOpenBinding.toggleImage.setOnClickListener { v: View? ->
            mSendMsgListener?.onSendMessage(
                v!!,
                mFooterOpenBinding.inputEdit.text.toString().trim()
            )
            // Clearing the field fires onTextChanged, which empties the mirrored input and
            // disables the send button again.
            mFooterOpenBinding.inputEdit.setText("")
        }
        mFooterOpenBinding.inputEdit.addTextChangedListener(this)
        mFooterOpenBinding.overlay.setOnClickListener {
            // Tapping the overlay acts like the keyboard closing: it resets the state only if it
            // is still 3, then returns to the closed scene.
            hideView(3)
            hideKeyBoard()
        }
    }

    private fun initTranslate() {
        mFooterBinding.icon.setOnClickListener {
            val enabled = !TranslateManager.get().isEnabled
            // Writes the opposite of the current TranslateManager state under is_open_translate,
            // then redraws the icon.
            ConfigStore.getInstance().putBoolean("is_open_translate", enabled)
            updateTranslateState()
        }
        updateTranslateState()
        ConfigStore.getInstance().addChangeListener(mConfigChangeListener)
    }

    private fun initView() {
        // Both bindings are inflated without being attached, because the scenes below use their
        // roots as scene layouts. They must exist before initCloseScene and initOpenScene run.
        mFooterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.video_chat_footer, this@VideoChatFooter, false
        )
        mFooterOpenBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.video_chat_footer_open,
            this@VideoChatFooter,
            false
        )
        initCloseScene()
        initOpenScene()
        keyboardChangeListener.listener =
            KeyboardVisibilityListener.OnVisibilityChangedListener { isOpen, offset ->
                var keyboardHeight = Math.abs(offset)
                val insets = ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.ime())
                val rootInsets = ViewCompat.getRootWindowInsets(this)
                val navigationInsets = if (rootInsets != null) {
                    rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                } else {
                    null
                }
                // Keyboard height without the navigation bar
                if (insets != null) {
                    // For example, an IME inset bottom of 900 px and a navigation bar bottom of
                    // 120 px give 780. When no root insets are available, the absolute listener
                    // offset is used instead.
                    keyboardHeight = insets.bottom - (navigationInsets?.bottom ?: 0)
                }
                if (isOpen) {
                    // State 3 is set before anything moves, so the observer reports it first and a
                    // later hideView(3) finds a match.
                    mShowType.value = 3
                    UIHelper.saveKeyboardHeight(keyboardHeight)
                    // A negative offset lifts both layouts by the keyboard height.
                    translationInput(-keyboardHeight.toFloat())
                    showKeyBoard()
                } else {
                    hideView(3)
                    hideKeyBoard()
                }
            }
        mShowType.observeForever(mShowTypeObserver)
        // Shows the closed scene at start, which needs both scenes to be built already.
        TransitionManager.go(closeScene)
    }

    private fun showKeyBoard() {
        mFooterBinding.input.clearFocus()
        // Focus moves from the closed input to the open edit field so the system keyboard targets
        // that field.
        mFooterOpenBinding.inputEdit.requestFocus()
        UIHelper.showSystemKeyBoard(context, mFooterOpenBinding.inputEdit)
        val back: Boolean = Scene.getCurrentScene(this) == openScene
        if (back) return
        TransitionManager.go(openScene)
    }

    fun showTranslationTip() {
        mFooterBinding.label.animate().alpha(1.0f).setDuration(200)
            .setListener(FooterAnimatorListener(this))
    }

    fun updateTranslateState() {
        val isEnabled = TranslateManager.get().isEnabled
        mFooterBinding.icon
            .setImageResource(if (isEnabled) R.drawable.live_icon_chat_translate_on else R.drawable.live_icon_chat_translate_off)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        mFooterBinding.input.setText(charSequence)
        mFooterOpenBinding.toggleImage.isEnabled =
            !TextUtils.isEmpty(if (charSequence != null) charSequence.trim() else null)
    }

    /**
     * Undoes every registration made during construction. Without it, the keyboard, config,
     * LiveData and text callbacks would keep calling into this view after it is gone.
     */
    fun release() {
        ConfigStore.getInstance().removeChangeListener(mConfigChangeListener)
        keyboardChangeListener.listener = null
        val footer = keyboardChangeListener.footer
        if (footer != null) {
            footer.viewTreeObserver.removeOnGlobalLayoutListener(keyboardChangeListener)
            keyboardChangeListener.footer = null
        }
        mShowType.removeObserver(mShowTypeObserver)
        mFooterOpenBinding.inputEdit.removeTextChangedListener(this)
    }

    fun setOnSendMsgListener(sendMessageListener: VideoChatOverlay) {
        mSendMsgListener = sendMessageListener
    }

    fun setOnShowListener(onShowListener: VideoChatControls) {
        mShowListener = onShowListener
    }

    fun translationInput(offsetY: Float) {
        // Both layouts move together over 260 ms, so the closed bar and the open input stay at the
        // same offset.
        mFooterBinding.leftPanel.animate().translationY(offsetY).setDuration(26 * 10L).start()
        mFooterOpenBinding.footerLayout.animate().translationY(offsetY).setDuration(26 * 10L).start()
    }

    /** The gift panels pass a view height in pixels. */
    fun translationInput(height: Int) = translationInput(height.toFloat())

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
