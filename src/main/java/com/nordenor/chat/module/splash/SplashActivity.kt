/*
 * Splash screen that decides where a launch goes: it restores an account from migration JSON,
 * reuses a stored session, or starts a fresh login. initView registers the loading-animation
 * listener and starts a remote config fetch. It then routes either directly through
 * resolveLaunchRoute or, on Android P and later, through a runnable posted to the decor view.
 * resolveLaunchRoute takes migration JSON from the intent or, when config allows it, from Base64
 * text on the clipboard. It fills isMigrate, migrateJson, userName and loginChannel, which
 * onLoginSuccess and onLoginFailed later read to choose the next screen.
 */
package com.nordenor.chat.module.splash

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import app.account.AccountStateManager
import app.config.ConfigStore
import app.config2.LazyHolder
import app.config2.RunnableDispatch
import app.callflow.HomeLauncher
import app.analytics.EventTracker
import app.trackcache.TrackCache
import app.config3.ConfigFetchCallback
import app.databinding.SplashBinding
import app.launch.SplashCompositionListener
import app.launch.SplashLauncher
import app.session.SessionUtils
import app.videocall.ApiCallbackDispatcher
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.module.register.RegisterActivity
import com.nordenor.chat.utility.UIHelper
import login.LoginHelper
import login.LoginLauncher
import login.LoginParams
import login.LoginResultCallback
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : MiVideoChatActivity<SplashBinding>() {
    /**
     * Set only in the migration branch of resolveLaunchRoute; onLoginSuccess passes them to the
     * home or registration screen.
     */
    private var loginChannel: String? = null
    private var userName: String? = null
    private var isMigrate = false
    private var migrateJson: String? = ""
    private val loginCallback: ApiCallbackDispatcher<Void>

    /**
     * Built in init so the same dispatcher is ready for every login call made in
     * resolveLaunchRoute.
     */
    init {
        val callback = ApiCallbackDispatcher<Void>(
            this,
            9
        )
        addCallback(callback)
        loginCallback = callback
    }

    /**
     * With migration data, it reopens login with the same JSON under "migrateLogin". Otherwise it
     * opens plain login tagged "visitor_register_failed". In both cases it then clears account
     * state and closes the splash.
     */
    fun onLoginFailed() {
        if (isMigrate) {
            LoginLauncher.startLoginWithJson(
                this,
                migrateJson,
                "migrateLogin"
            )
        } else {
            LoginLauncher.startLogin(
                this,
                false,
                "visitor_register_failed"
            )
        }
        AccountStateManager.getInstance().clear()
        finish()
    }

    /**
     * A migrated login goes straight home with the intent extras, name and channel. Otherwise the
     * config flag chooses between the registration screen and home, so isMigrate is always false
     * when RegisterActivity is launched. The success event records the "login_channel" preference,
     * not the loginChannel field.
     */
    fun onLoginSuccess() {
        if (isMigrate) {
            HomeLauncher.startHomeWithExtras(
                this,
                intent?.extras,
                userName,
                loginChannel
            )
        } else if (ConfigStore.getInstance()
                .getBooleanPref("enable_edit_manual_personal_info")
        ) {
            RegisterActivity.launch(
                this,
                isMigrate,
                userName.orEmpty(),
                loginChannel.orEmpty()
            )
        } else {
            UIHelper.launchHomeActivity(this)
        }
        EventTracker.logLoginSuccess(
            ConfigStore.getInstance().getStringPref("login_channel")
        )
    }

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
        binding?.loadingAnimation?.addLottieOnCompositionLoadedListener(
            SplashCompositionListener(
                this
            )
        )
        LazyHolder.getInstance().initCacheConfig()
        // fetch the remote configuration with all registered fetchers
        val holder = LazyHolder.getInstance()
        val listener = holder.fetchListener
        val fetchManager = holder.client
        if (fetchManager.recordList == null) {
            IllegalStateException("null fetchers!")
        } else {
            // The callback receives the start time, a second elapsedRealtime reading, an empty
            // results list and the fetch manager.
            val startTime = SystemClock.elapsedRealtime()
            val results = ArrayList<TrackCache>()
            val fetchers = fetchManager.recordList!!
            fetchers.fetch(
                ConfigFetchCallback(
                    fetchers,
                    listener,
                    results,
                    startTime,
                    SystemClock.elapsedRealtime(),
                    fetchManager
                )
            )
        }
        UIHelper.hideNavigationBar(this)
        NotificationHelper.cancelAllNotification()
        // On P and later, the next step waits in the decor view's message queue instead of running
        // inside initView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.decorView?.post(RunnableDispatch(this, 2))
        } else {
            resolveLaunchRoute()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.loadingAnimation?.removeAllLottieOnCompositionLoadedListener()
    }

    /**
     * onStop only cancels the Lottie animation; its composition listener stays registered until
     * onDestroy.
     */
    override fun onStop() {
        super.onStop()
        binding?.loadingAnimation?.cancelAnimation()
    }

    fun resolveLaunchRoute() {
        // An intent extra takes priority; the clipboard is read only when the extra is absent and
        // the config flag is on.
        var uriString: String? = intent.getStringExtra("migrateJson")
        if (uriString == null) {
            if (ConfigStore.getInstance()
                    .getBooleanPref("clipboard_migrate_enabled")
            ) {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Any exception while reading or decoding, such as text that is not valid Base64,
                // gives null.
                uriString = try {
                    if (!clipboard.hasPrimaryClip()) {
                        null
                    } else {
                        // Only the first item of the primary clip is read.
                        val curJson = clipboard.primaryClip!!.getItemAt(0).text
                        if (curJson != null) {
                            String(
                                Base64.decode(
                                    curJson.toString().toByteArray(
                                        charset("UTF-8")
                                    ), Base64.DEFAULT
                                )
                            )
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                // These are substring checks only. Malformed JSON is dropped before the route
                // is chosen.
                if (uriString == null || !uriString.contains("migrateCode") || !uriString.contains(
                        "channel"
                    ) || !uriString.contains(MiApp.app.packageName)
                ) {
                    uriString = null
                }
            }
        }
        // Data that does not parse as JSON is treated as no migration data.
        uriString = uriString?.takeIf { runCatching { JSONObject(it) }.isSuccess }
        migrateJson = uriString
        // With no migration data, it logs in from the stored session or creates a new one.
        if (migrateJson == null) {
            val userInfo: VCProto.UserInfo? = SessionUtils.getSessionManager()
                .userInfo
            // Runs once: the first time "new_version_login" is unset, a valid stored user has its
            // id and vcToken blanked and saved. The same object is then checked again below, after
            // that blanking.
            if (!ConfigStore.getInstance()
                    .getBooleanPref("new_version_login")
            ) {
                ConfigStore.getInstance()
                    .saveBoolean("new_version_login", true)
                if (LoginHelper.isUserInfoValid(userInfo)) {
                    userInfo!!.id = ""
                    userInfo.vcToken = ""
                    //清理userInfo信息
                    SessionUtils.getSessionManager().saveUserInfo(userInfo)
                }
            }
            val isValid = LoginHelper.isUserInfoValid(userInfo)
            val resultCallback = LoginResultCallback(
                loginCallback,
                isValid
            )
            // Valid user info logs into XMPP with the stored jid and token. Otherwise a login with
            // default LoginParams builds new user info. Both use a LoginResultCallback wrapping
            // loginCallback.
            if (isValid) {
                //如果userId存在，且userId合法，登录XMPP
                LoginHelper.loginXmppIfNeeded(
                    this,
                    userInfo!!.jid,
                    userInfo.vcToken, resultCallback
                )
            } else {
                //如果userId不存在，或者userId是非法的，需要重新登录，生成正常userInfo数据
                LoginHelper.loginWithParams(
                    this,
                    LoginParams(), resultCallback
                )
            }
        } else {
            // Not null here: this branch runs only when migrateJson is set, and it already parsed
            // as JSON in the takeIf step.
            val json = migrateJson!!
            try {
                val jsonObject = JSONObject(json)
                val tempChannel = jsonObject.optInt("channel")
                // A missing or unknown "channel" reads as 0 or another unmapped number and gives
                // an empty channel name.
                loginChannel = when (tempChannel) {
                    1 -> "facebook"
                    2 -> "google"
                    4 -> "visitor"
                    else -> ""
                }
                val s = jsonObject.optString("migrateCode")
                userName = jsonObject.optString("userName")
                // Channel 1 passes the whole JSON to the login screen and leaves isMigrate false.
                // Every other channel, including 0, migrates here with the migrateCode and raw
                // channel number and sets isMigrate, so success goes home and failure reopens
                // login with the JSON.
                if (tempChannel == 1) {
                    LoginLauncher.startLoginWithJson(
                        this,
                        json,
                        "migrateLogin"
                    )
                } else {
                    isMigrate = true
                    val params = LoginParams()
                    params.migrateCode = s
                    params.loginChannel = tempChannel
                    login.LoginHelper.migrateRealAccount(
                        this,
                        params,
                        loginCallback
                    )
                }
            } catch (je: JSONException) {
                je.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Static entry point; starting the splash is delegated to SplashLauncher.
         */
        @JvmStatic
        fun launch(mContext: Context) {
            SplashLauncher.start(mContext)
        }
    }
}
