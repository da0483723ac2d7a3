/*
 * Base activity for data-bound screens. onCreate sets up an edge-to-edge window that blocks screen
 * capture, inflates the subclass layout from getLayoutId, stores the saved state and the "origin"
 * extra, and then calls initView. API callbacks added through addCallback are kept in a list under
 * a lock until onDestroy clears the list and sets it to null; after that, new callbacks are
 * dropped. Home screens add themselves to the session manager's activity list on create and remove
 * themselves on destroy. The progress dialog is created on first use and released in onDestroy.
 */
package com.nordenor.chat.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.fragment.TitleProvider
import app.session.SessionUtils
import app.session.UserInfoListener
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.module.setting.delete.DeleteAccountActivity
import com.nordenor.chat.ui.widgets.ProgressDialogHelper
import com.nordenor.chat.utility.LocaleHelper
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class MiVideoChatActivity<T : ViewDataBinding?>() :
    RxAppCompatActivity(), UserInfoListener, TitleProvider {

    @JvmField
    var binding: T? = null
    /**
     * Guarded by lock. A null value means onDestroy has run, so addCallback ignores new callbacks.
     */
    private var pendingCallbacks: ArrayList<ApiCallback<*>?>? = ArrayList()
    private val lock = Any()
    private var progressDialog: ProgressDialogHelper? = null
    protected var savedInstanceState: Bundle? = null
    protected var origin: String? = null

    /**
     * Null until onCreate has read the intent, and also null when the intent has no "origin"
     * extra.
     */
    override fun getPageTitle(): String? = origin

    /**
     * Only message chat screens, or subclasses that override isMessageChatActivity to true, get
     * the slide-out exit animation; other screens keep the default transition.
     */
    override fun finish() {
        super.finish()
        isMessageChatActivity?.takeIf { it }?.run {
            overridePendingTransition(
                0,
                R.anim.slide_right_out
            )
        }
    }

    /**
     * A callback added after onDestroy is silently dropped because the list is null by then.
     */
    fun addCallback(callback: ApiCallback<*>) {
        synchronized(this.lock) {
            if (pendingCallbacks != null) {
                pendingCallbacks!!.add(callback)
            }
        }
    }

    /**
     * Any stream composed with this transformer is disposed when the activity reaches DESTROY.
     */
    fun bindUntilDestroy(): LifecycleTransformer<Any?> = bindUntilEvent(ActivityEvent.DESTROY)

    protected open val isHomeActivity: Boolean
        get() = this is HomeActivity

    protected open val isMessageChatActivity: Boolean
        get() = this is MiMessageChatActivity

    abstract fun getLayoutId(): Int

    /** The page name for tracking; screens that hold pages name the page shown. */
    open fun getPageName(): String = ""

    /**
     * Does nothing while finishing. Errors from a window that has already gone away are swallowed,
     * so hiding the dialog cannot crash the activity.
     */
    fun dismissProgressDialog() {
        if (isFinishing) {
            return
        }
        try {
            progressDialog?.hide()
        } catch (_: IllegalArgumentException) {
        } catch (_: WindowManager.BadTokenException) {
        }
    }

    /**
     * On API 24 and above, the context is rebuilt with the custom locale, or the default locale
     * when none is set. Older releases get the base context unchanged. The method is final, so
     * subclasses cannot skip this step.
     */
    final override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val customLocale = LocaleHelper.get().customLocale
            super.attachBaseContext(
                LocaleHelper.updateConfiguration(
                    base,
                    customLocale ?: LocaleHelper.get().defaultLocale
                )
            )
        } else {
            super.attachBaseContext(base)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdk = Build.VERSION.SDK_INT
        super.onCreate(savedInstanceState)
        // Clearing translucency and adding the fullscreen and stable layout flags lets content
        // draw behind the transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        this.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Dark status bar icons are used only for DeleteAccountActivity; every other screen clears
        // the light flag.
        if (sdk >= Build.VERSION_CODES.M) {
            val view = window.decorView
            val flags = view.systemUiVisibility
            view.systemUiVisibility =
                if (this@MiVideoChatActivity is DeleteAccountActivity) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // The content view is padded at the bottom by the navigation bar height, for example 48px.
        // The padding drops to 0 while the keyboard is visible.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val view = findViewById<View>(android.R.id.content)
            if (view != null) {
                // Keep the content above the navigation bar, but not while the keyboard is shown
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val bottomPadding =
                        if (insets.isVisible(WindowInsetsCompat.Type.ime())) 0 else insets.getInsets(
                            WindowInsetsCompat.Type.navigationBars()
                        ).bottom
                    view.setPadding(0, 0, 0, bottomPadding)
                    insets
                }
            }
        }
        // The window setup above runs first; binding is non-null from this point on.
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        if (isHomeActivity) {
            val sessionManager = SessionUtils.getSessionManager()
            // The activities list is shared through the session manager, so it is changed only
            // while holding the manager's monitor.
            synchronized(sessionManager) {
                sessionManager.activities.add(this)
            }
        }
        this.savedInstanceState = savedInstanceState
        if (intent != null) {
            origin = intent.getStringExtra("origin")
        }
        // initView runs last, so subclasses can already use binding, savedInstanceState and
        // origin.
        initView()
    }

    override fun onDestroy() {
        // Clearing and nulling the list under the same lock means a concurrent addCallback either
        // lands before the clear or is dropped.
        synchronized(lock) {
            if (pendingCallbacks != null) {
                pendingCallbacks!!.clear()
            }
            pendingCallbacks = null
        }


        if (progressDialog != null) {
            progressDialog!!.hide()
            // The dialog reference is dropped before the helper itself is released.
            progressDialog!!.alertDialog = null
            progressDialog = null
        }

        if (isHomeActivity) {
            SessionUtils.getSessionManager().removeActivity(this)
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val view = findViewById<View>(android.R.id.content)
            // The insets listener is removed only when the activity is finishing, so a screen that
            // is merely stopped keeps its padding behaviour when it returns.
            if (view != null && isFinishing) {
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
            }
        }
    }

    /**
     * One helper is created lazily and reused for every later call; the flag is passed straight to
     * its show.
     */
    fun setProgressVisible(visible: Boolean) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogHelper(this)
        }
        progressDialog!!.show(visible)
    }

    protected abstract fun initView()

    /**
     * Empty default; subclasses override it to react to user info.
     */
    override fun onUserInfo(userInfo: VCProto.UserInfo?) {

    }
}
