/*
 * Manages a view added straight to the WindowManager as a floating window. The subclass supplies
 * the view through onCreateView and the window parameters through onCreateLayoutParams. The view
 * is created in the constructor, and the parameters on the first show. show adds the view and
 * registers a receiver for system-dialog close broadcasts, so home and recents presses can close
 * the window; hide undoes both and notifies the dismiss listener. x and y clamp the position into
 * bounds taken from the display metrics and push each change to the attached window.
 */
package com.nordenor.chat.ui.widgets

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Property
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.animation.AnimatorListenerAdapter
import androidx.core.content.ContextCompat
import com.nordenor.chat.R
import com.nordenor.chat.utility.EscapeProguard
import com.nordenor.chat.utility.UIHelper
import kotlin.math.max
import kotlin.math.min

abstract class BaseFloatWindow(val context: Context) : View.OnKeyListener, EscapeProguard {

    private var enableBackEvent = false
    private var enableHomeEvent = false

    private var layoutParams: WindowManager.LayoutParams? = null
    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Source of the default position bounds. Replacing it through setDisplayMetrics leaves
     * minX..maxY unchanged until initValue runs again.
     */
    private var displayMetrics: DisplayMetrics
    var isShowing: Boolean = false
        private set
    private var homeListenerReceiver: BroadcastReceiver? = null

    var maxX: Int = 0
    var maxY: Int = 0
    var minX: Int = 0
    var minY: Int = 0
    private var enableRecentEvent = false

    private var listener: FloatWindowDismissListener? = null
    var addOriginView: View? = null
        private set

    /**
     * onCreateView is called from here, during the base constructor, before any subclass property
     * initializers have run.
     */
    init {
        displayMetrics = context.getResources().getDisplayMetrics()
        initValue()
        ensureView()
    }

    private fun ensureView() {
        if (this.addOriginView == null) {
            // The view is inflated with R.style.AppTheme layered onto the given context.
            val themeWrapper: Context = ContextThemeWrapper(context, R.style.AppTheme)
            this.addOriginView = onCreateView(LayoutInflater.from(themeWrapper))
        }
    }

    abstract fun onCreateLayoutParams(): WindowManager.LayoutParams?

    fun addView(view: View?, layoutParams: WindowManager.LayoutParams?) {
        windowManager.addView(view, layoutParams)
    }

    /**
     * Reads x and y, so layout parameters must already exist.
     */
    val bounds: Rect?
        get() {
            val x = x.toInt()
            val y = y.toInt()
            return Rect(x, y, x + this.width, y + this.height)
        }

    fun getDisplayMetrics(): DisplayMetrics {
        return displayMetrics
    }

    /**
     * An explicit pixel height comes from the parameters. MATCH_PARENT and WRAP_CONTENT fall back
     * to the view's laid-out height, for example 240 for a wrapped view measured at 240. The
     * result is 0 before parameters exist.
     */
    val height: Int
        get() {
            if (this.layoutParams == null) {
                return 0
            }
            if (this.layoutParams!!.height != WindowManager.LayoutParams.MATCH_PARENT
                && this.layoutParams!!.height != WindowManager.LayoutParams.WRAP_CONTENT
            ) {
                return layoutParams!!.height
            } else {
                return if (this.addOriginView != null) addOriginView!!.getHeight() else 0
            }
        }

    fun getLayoutParams(): WindowManager.LayoutParams? {
        return layoutParams
    }

    /**
     * Same rules as height, applied to the width.
     */
    val width: Int
        get() {
            if (this.layoutParams == null) {
                return 0
            }
            if (this.layoutParams!!.width != WindowManager.LayoutParams.MATCH_PARENT
                && this.layoutParams!!.width != WindowManager.LayoutParams.WRAP_CONTENT
            ) {
                return layoutParams!!.width
            } else {
                return if (this.addOriginView != null) addOriginView!!.getWidth() else 0
            }
        }

    /**
     * Reading or writing needs layoutParams, which stays null until the first show or
     * updateLayoutParams call. The setter clamps into minX..maxX: with minX 0 and maxX 1080, -20
     * becomes 0 and 1200 becomes 1080.
     */
    var x: Float
        get() = layoutParams!!.x.toFloat()
        set(x) {
            layoutParams!!.x = min(
                max(x.toInt(), minX).toDouble(),
                maxX.toDouble()
            ).toInt()
            this.updateLayoutParams(layoutParams)
        }

    /**
     * Clamped into minY..maxY the same way as x.
     */
    var y: Float
        get() = layoutParams!!.y.toFloat()
        set(y) {
            layoutParams!!.y = min(
                max(y.toInt(), minY).toDouble(),
                maxY.toDouble()
            ).toInt()
            this.updateLayoutParams(layoutParams)
        }

    /**
     * Returns null here, so hide always takes the direct removal branch.
     */
    fun createWindowHideAnimator(): Animator? {
        return null
    }

    fun createWindowShowAnimator(): Animator? {
        return null
    }

    open fun hide() {
        if (!this.isShowing) {
            return
        }

        try {
            // Cleared first, so any further hide call made while this one runs, including one from
            // the dismiss listener, returns at once.
            this.isShowing = false

            // show registers the receiver each time, so each hide unregisters it.
            if (homeListenerReceiver != null) {
                context.unregisterReceiver(homeListenerReceiver)
                homeListenerReceiver = null
            }

            val hideAnimator = createWindowHideAnimator()
            if (hideAnimator != null) {
                // Once the hide animation ends, the view leaves the window.
                hideAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeView(addOriginView)
                    }
                })
                hideAnimator.start()
            } else {
                removeView(addOriginView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            onWindowDismiss(this)
        }
    }

    /**
     * Synchronized on this instance, so concurrent show calls cannot both pass the isShowing
     * check.
     */
    @Synchronized
    open fun show() {
        if (this.isShowing) {
            return
        }
        try {
            ensureView()

            // The parameters are created once and kept for later shows, so a position set while
            // hidden carries over.
            if (layoutParams == null) {
                layoutParams = onCreateLayoutParams()
            }
            val view = this.addOriginView
            UIHelper.onViewPreDrawCallback(view, DispatchRunnable(this, (1).toByte().toInt()))
            addView(view, layoutParams)
            // Set only after addView succeeds. If addView throws, the catch block leaves the
            // window marked as not showing.
            isShowing = true

            val homeFilter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            // The receiver object is built once and reused. It calls hide only when the matching
            // enable flag is set, after the subclass hook.
            if (homeListenerReceiver == null) {
                homeListenerReceiver = object : BroadcastReceiver() {
                    val SYSTEM_DIALOG_REASON_KEY: String = "reason"
                    val SYSTEM_DIALOG_REASON_RECENT_APPS: String = "recentapps"
                    val SYSTEM_DIALOG_REASON_HOME_KEY: String = "homekey"

                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                            val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                            if (SYSTEM_DIALOG_REASON_HOME_KEY == reason) {
                                if (enableHomeEvent) {
                                    onHomePressed()
                                    hide()
                                }
                            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS == reason) {
                                if (enableRecentEvent) {
                                    onRecentPressed()
                                    hide()
                                }
                            }
                        }
                    }
                }
            }
            // On Android 13 and later, the receiver is registered through ContextCompat with an
            // explicit exported flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(
                    context,
                    homeListenerReceiver,
                    homeFilter,
                    ContextCompat.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(homeListenerReceiver, homeFilter)
            }
            // The key listener is attached on every show, but onKey acts only while
            // enableBackEvent is true.
            view!!.setOnKeyListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            isShowing = false
        }
    }

    /**
     * Sets the bounds to the full display: 0..widthPixels and 0..heightPixels.
     */
    fun initValue() {
        minX = 0
        minY = 0
        maxX = displayMetrics.widthPixels
        maxY = displayMetrics.heightPixels
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only key-up is handled, so one press closes the window once. Returning true consumes
            // that event; every other key returns false and passes on.
            if (event.action == KeyEvent.ACTION_UP) {
                if (this.enableBackEvent) {
                    onBackPressed()
                    this.hide()
                    return true
                }
            }
        }
        return false
    }

    fun onBackPressed() {
    }

    abstract fun onCreateView(inflater: LayoutInflater?): View?

    fun onHomePressed() {
    }

    fun onRecentPressed() {
    }

    fun onWindowDismiss(window: BaseFloatWindow?) {
        listener?.onWindowDismiss(window)
    }

    fun removeView(view: View?) {
        windowManager.removeView(view)
    }

    fun setDisplayMetrics(displayMetrics: DisplayMetrics) {
        this.displayMetrics = displayMetrics
    }

    /**
     * The view must be focusable and focused to receive key events, which is why enabling also
     * requests focus. Returns this, so the setters can be chained.
     */
    fun setEnableBackEvent(enable: Boolean): BaseFloatWindow {
        this.enableBackEvent = enable
        this.addOriginView!!.setFocusable(enable)
        this.addOriginView!!.setFocusableInTouchMode(enable)
        this.addOriginView!!.setOnKeyListener(if (enable) this else null)
        if (enable) {
            this.addOriginView!!.requestFocus()
        }
        return this
    }

    fun setEnableHomeEvent(enable: Boolean): BaseFloatWindow {
        this.enableHomeEvent = enable
        return this
    }

    fun setEnableRecentEvent(enable: Boolean): BaseFloatWindow {
        this.enableRecentEvent = enable
        return this
    }

    fun setFloatWindowDismissListener(listener: FloatWindowDismissListener?) {
        this.listener = listener
    }

    /**
     * Stores the parameters even while hidden. The WindowManager is updated only when the view has
     * a window token, that is, while it is attached, and failures there are ignored.
     */
    fun updateLayoutParams(layoutParams: WindowManager.LayoutParams?) {
        this.layoutParams = layoutParams
        if (this.layoutParams == null || this.addOriginView == null) {
            return
        }
        if (this.addOriginView!!.getWindowToken() != null) {
            try {
                windowManager.updateViewLayout(this.addOriginView, this.layoutParams)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Ignored while hidden. Each axis goes through its own clamping setter, and each setter
     * updates the window separately.
     */
    fun updatePosition(x: Float, y: Float) {
        if (!this.isShowing) {
            return
        }
        this.x = x
        this.y = y
    }

    companion object {
        /**
         * Property wrappers that let an animator drive x and y through the clamping setters.
         */
        private val propertyX: Property<BaseFloatWindow, Float> =
            object : Property<BaseFloatWindow, Float>(Float::class.java, "x") {
                override fun get(window: BaseFloatWindow): Float = window.x
                override fun set(window: BaseFloatWindow, value: Float) {
                    window.x = value
                }
            }
        private val propertyY: Property<BaseFloatWindow, Float> =
            object : Property<BaseFloatWindow, Float>(Float::class.java, "y") {
                override fun get(window: BaseFloatWindow): Float = window.y
                override fun set(window: BaseFloatWindow, value: Float) {
                    window.y = value
                }
            }

        @JvmStatic
        fun startShowAnimation(floatWindow: BaseFloatWindow) {
            showAnimation(floatWindow)
        }

        /**
         * Starts the window's show animator when one exists.
         */
        private fun showAnimation(floatWindow: BaseFloatWindow) {
            val showAnimator: Animator? = floatWindow.createWindowShowAnimator()
            if (showAnimator != null) {
                showAnimator.start()
            }
        }
    }
}
