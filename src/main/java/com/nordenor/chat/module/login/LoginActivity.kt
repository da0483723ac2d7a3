/*
 * Runs the sign-in screen: it builds the policy text with two tappable links, reads the launch
 * extras, and sends each login choice through startLogin to a Facebook helper, a Google sign-in
 * intent or LoginHelper.autoLogin. Results come back through onActivityResult or
 * onFacebookLoginSuccess, which store userId and accessToken and pass a LoginParams to login. A
 * json extra puts the screen into migrating mode, and login then calls
 * LoginHelper.migrateRealAccount instead of loginWithParams. The loginChannel field ties these
 * together: it must be set before startLogin runs, and it must still match when a result arrives.
 * A LoginViewModel fetch, observed in initView, decides which entry rows are visible.
 */
package com.nordenor.chat.module.login

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.videocall.ApiCallbackDispatcher
import co.weldania.core.dao.CallSequences
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.GraphResponse
import login.FacebookLoginHelper
import com.google.android.gms.auth.api.Auth
import app.config.ConfigStore
import app.databinding.LoginActivityBinding
import login.LoginTypeFetcher
import app.login.google.GoogleSignInHelper
import googlelogin.GoogleSignInListener
import kotlinx.coroutines.launch
import login.AccountLoginDialog
import login.FacebookLoginCallback
import login.FacebookMigrateDialog
import login.LoginHelper
import login.LoginLauncher
import login.LoginParams
import login.LoginViewModel
import login.PolicyLinkSpan
import login.RetryDialog
import login.ServiceLinkSpan
import login.SkipDialogFactory
import org.json.JSONException
import org.json.JSONObject
import app.session.SessionUtils

/**
 * Acts as the click listener for every entry view registered in initView, and as the
 * GoogleSignInListener passed to GoogleSignInHelper.
 */
class LoginActivity : MiVideoChatActivity<LoginActivityBinding>(), GoogleSignInListener,
    View.OnClickListener {


    /**
     * Created by startLogin on the first Facebook attempt and reused after that; onActivityResult
     * forwards results to its callbackManager only while loginChannel is "facebook".
     */
    var facebookLoginHelper: FacebookLoginHelper? = null
    /**
     * Created on the first Google attempt and reused after that; its googleApiClient builds the
     * sign-in intent, and its activity handles the result.
     */
    var googleLoginHelper: GoogleSignInHelper? = null
    /**
     * Copied from the fromVisitor extra; when it is true, the back key closes the screen at once
     * instead of needing a second press.
     */
    private var hasVisitor = false
    /**
     * While this is true, login migrates the account instead of signing in. It is set when a json
     * extra arrives and cleared when the user confirms skipping in either skip dialog.
     */
    var migrating = false
    var userName: String? = null
    /**
     * Kept so the Facebook migrate dialog can be closed after a Facebook login succeeds or after
     * the user confirms skipping.
     */
    private var migrateDialog: FacebookMigrateDialog? = null
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Time in ms of the last back press that showed the exit toast; it is zero until the first
     * press.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Numeric channel from the migration json; initView maps 1, 2 and 4 to facebook, google and
     * visitor, and the retry dialog passes this value as the first LoginParams argument.
     */
    var channel = 4
    /**
     * Channel name that startLogin and onActivityResult branch on: "facebook", "google", or any
     * other value, which goes to LoginHelper.autoLogin.
     */
    var loginChannel: String = "visitor"
    /**
     * Filled by a successful Google or Facebook sign-in and empty until then; the retry dialog
     * sends whatever value it holds at that moment.
     */
    private var userId: String? = ""
    private var accessToken: String? = ""
    /**
     * Migration code read from the json extra; it is copied into every LoginParams this screen
     * builds.
     */
    private var migrateCode: String = ""

    /**
     * Registered with the base activity through addCallback when the field is initialised, and
     * shared by every LoginHelper call on this screen.
     */
    val loginCallback: ApiCallbackDispatcher<Void> = ApiCallbackDispatcher<Void>(this, 2).also { addCallback(it) }


    override fun initView() {
        // 构建富文本
        val s = getString(R.string.login_policy)
        val mPrivacyPolicyStr = getString(R.string.privacy_policy)
        val startIndexPrivacy = s.indexOf(mPrivacyPolicyStr)
        val endIndexPrivacy = startIndexPrivacy + mPrivacyPolicyStr.length

        val mTermsOfServiceStr = getString(R.string.terms_of_service)
        val startIndexTerms = s.indexOf(mTermsOfServiceStr)
        val endIndexTerms = startIndexTerms + mTermsOfServiceStr.length

        val span = SpannableString(s)
        // indexOf returns -1 when a phrase is missing from the policy text, so setSpan throws and
        // the catch below absorbs it. The text still shows, but it has no link from the failing
        // span onward, so a missing privacy phrase also leaves the terms phrase without a link.
        try {
            //隐私政策
            val privacySpan: PolicyLinkSpan = PolicyLinkSpan(this)
            span.setSpan(
                privacySpan, startIndexPrivacy, endIndexPrivacy,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //服务条款
            val serviceSpan: ServiceLinkSpan = ServiceLinkSpan(this)
            span.setSpan(
                serviceSpan,
                startIndexTerms,
                endIndexTerms,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.tvMessage?.text = span
        // LinkMovementMethod is what makes the two spans respond to taps; without it the text
        // shows but cannot be tapped.
        binding?.tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        UIHelper.fixStatusBar(binding?.lineView)
        val intent: Intent = getIntent()
        val fromVisitor = intent.getBooleanExtra("fromVisitor", false)
        val autoLogin: Boolean = getIntent().getBooleanExtra("autoLogin", false)
        val from = getIntent().getStringExtra("source")
        val json = getIntent().getStringExtra("json")
        val params = EventTracker.createCommonParams()
        params["source"] = from
        params["has_visitor"] = if (fromVisitor) "yes" else "no"
        EventTracker.logEvent("event_signin_show", params)
        hasVisitor = fromVisitor

        // 切换界面
        binding?.run {
            // A user who comes from visitor mode sees tiktokIcon in place of btnLogin. The
            // Facebook and Google rows are set later by updateLoginButtons.
            btnLogin.visibility = if (fromVisitor) View.GONE else View.VISIBLE
            tiktokIcon.visibility = if (fromVisitor) View.VISIBLE else View.GONE
            // 设置点击事件
            btnLogin.setOnClickListener(this@LoginActivity)
            secondaryLoginLayout.setOnClickListener(this@LoginActivity)
            moreLoginLayout.setOnClickListener(this@LoginActivity)
            tiktokIcon.setOnClickListener(this@LoginActivity)
            tvFooter.setOnClickListener(this@LoginActivity)
        }

        // Auto login runs before the json block, so a launch that carries both extras starts a
        // login with the stored login_channel and may then still show a migration dialog.
        if (autoLogin) {
            val configStore: ConfigStore = ConfigStore.getInstance()
            loginChannel = configStore.getStringPref("login_channel") as String
            startLogin()
        }

        // A json extra starts migration: channel 1 shows the Facebook migrate dialog, and any
        // other channel goes straight to the retry dialog. If the json fails to parse, the error
        // is only printed and migrating stays true.
        if (!TextUtils.isEmpty(json)) {
            migrating = true
            try {
                val jsonObject = JSONObject(json!!)
                channel = jsonObject.optInt("channel")
                // For example, {"channel":2} gives "google", while an unknown value such as 3
                // gives an empty name, which startLogin routes to LoginHelper.autoLogin.
                loginChannel = if (channel == 1) {
                    "facebook"
                } else if (channel == 2) {
                    "google"
                } else if (channel == 4) {
                    "visitor"
                } else {
                    ""
                }
                migrateCode = jsonObject.optString("migrateCode")
                userName = jsonObject.optString("userName")
                if (channel == 1) {
                    val avatar = jsonObject.optString("userAvatarUrl")
                    val name = jsonObject.optString("userName")
                    var skipDialog = FacebookMigrateDialog()
                    var bundle = Bundle()
                    bundle.putString("avatar", avatar)
                    bundle.putString("name", name)
                    skipDialog.setArguments(bundle)
                    migrateDialog = skipDialog
                    // 跳过迁移
                    skipDialog.cancelListener = View.OnClickListener {
                        val hintDialog = SkipDialogFactory.createSkipDialog(R.string.facebook_skip_desc)
                        hintDialog.leftClickListener = View.OnClickListener {
                            hintDialog.dismissAllowingStateLoss()
                            migrateDialog?.dismissAllowingStateLoss()
                            migrating = false
                        }
                        hintDialog.rightClickListener = View.OnClickListener {
                            hintDialog.dismiss()
                            loginChannel = "facebook"
                            startLogin()
                            EventTracker.logEvent("event_accreditFb_fail_dialog_retry_click")
                        }
                        hintDialog.show(supportFragmentManager, "SkipDialog")
                        EventTracker.logEvent("event_accreditFb_fail_dialog_show")
                    }
                    // 使用 Facebook 登录
                    skipDialog.confirmListener = View.OnClickListener {
                        loginChannel = "facebook"
                        startLogin()
                        EventTracker.logEvent("event_accreditFb_dialog_signin_click")
                    }
                    skipDialog.show(supportFragmentManager, "FacebookMigrateDialog")
                    EventTracker.logEvent("event_accreditFb_dialog_show")
                } else {
                    showRetryDialog()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // 初始化 ViewModel
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // 请求登录方式配置
        loginViewModel.viewModelScope.launch {
            LoginTypeFetcher(loginViewModel).fetch()
        }

        // 观察登录方式获取结果，根据接口返回值动态显示按钮
        loginViewModel.loginResult.observe(this) { loginTypeResponse ->
            updateLoginButtons(fromVisitor, this, loginTypeResponse)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is handled only by the helper that matches loginChannel when the result
        // arrives, so the field must not change while a sign-in is in progress.
        if (TextUtils.equals(loginChannel, "facebook")) {
            val helper = facebookLoginHelper
            if (helper != null) {
                helper.callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        } else if (TextUtils.equals(loginChannel, "google")) {
            val helper = googleLoginHelper
            // 10 为 Google 登录的请求码
            if (helper != null && requestCode == 10) {
                // A null data Intent is replaced with an empty one. Any result that is null or not
                // successful falls through to the failure toast and logs below.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data ?: Intent())
                // helper.activity is the activity given to GoogleSignInHelper, which startLogin
                // sets to this screen, so the fields written below belong to this instance.
                val activity = helper.activity
                activity.cancelLoadingAnimation()
                if (result != null && result.isSuccess) {
                    val account = result.signInAccount
                    if (account != null) {
                        EventTracker.logAuthorizeResult(activity.loginChannel, "", true)
                        activity.userId = account.id
                        activity.accessToken = account.idToken
                        // A Google sign-in uses channel value 2 with the account id, its ID token
                        // and SessionUtils.getMyJid().
                        val loginParams = LoginParams(2, activity.userId, activity.accessToken, SessionUtils.getMyJid())
                        loginParams.migrateCode = activity.migrateCode
                        activity.login(loginParams)
                        // Returning here skips the failure toast and logs below; every other
                        // outcome reaches them, including a successful result with no account.
                        return
                    }
                }
                UIHelper.showLbeToast(activity.resources.getString(R.string.login_failed))
                val failMessage = "Google onGoogleLoginResult isSuccess false"
                EventTracker.logAuthorizeResult(activity.loginChannel, failMessage, false)
                EventTracker.logSigninFailed(activity.loginChannel, failMessage)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Shown for migration json whose channel is not 1. Retry calls migrateRealAccount directly
     * with the current userId and accessToken and an empty fourth value, without going through
     * login.
     */
    fun showRetryDialog() {
        val retryDialog = RetryDialog()
        retryDialog.arguments = Bundle()
        // 重试迁移
        retryDialog.retryListener = View.OnClickListener {
            val loginParams = LoginParams(channel, userId, accessToken, "")
            loginParams.migrateCode = migrateCode
            retryDialog.dismissAllowingStateLoss()
            LoginHelper.migrateRealAccount(this, loginParams, loginCallback)
            CallSequences.logOneParamEvent(EventTracker, "channel", loginChannel, "event_signin_fail_dialog_retry_click")
        }
        // 跳过迁移
        retryDialog.cancelListener = View.OnClickListener {
            val skipDialog = SkipDialogFactory.createSkipDialog(R.string.skip_desc)
            // The left button gives up: it closes both dialogs and clears migrating, so later
            // logins go to loginWithParams.
            skipDialog.leftClickListener = View.OnClickListener {
                skipDialog.dismissAllowingStateLoss()
                retryDialog.dismissAllowingStateLoss()
                migrating = false
            }
            // This button closes only the skip dialog, so the retry dialog stays open and
            // migrating is unchanged.
            skipDialog.rightClickListener = View.OnClickListener {
                skipDialog.dismiss()
                CallSequences.logOneParamEvent(EventTracker, "channel", loginChannel, "event_signin_fail_skip_retry_click")
            }
            skipDialog.show(supportFragmentManager, "SkipDialog")
            CallSequences.logOneParamEvent(EventTracker, "channel", loginChannel, "event_signin_fail_skip_dialog_show")
        }
        retryDialog.show(supportFragmentManager, "RetryDialog")
        CallSequences.logOneParamEvent(EventTracker, "channel", loginChannel, "event_signin_fail_dialog_show")
    }

    /**
     * 根据登录方式配置显示或隐藏登录入口。
     *
     * @param hasVisitor 是否从游客模式进入
     * @param activity 持有界面绑定的页面
     * @param response 登录方式配置
     */
    private fun updateLoginButtons(
        hasVisitor: Boolean,
        activity: LoginActivity,
        response: VCProto.LoginTypeResponse
    ) {
        // One layout serves both entries: the Facebook and Google rows (their icon and word inside)
        // are the entries, so the rows are shown or hidden, not their words alone.
        if (hasVisitor) {
            // Both branches apply the same rule. For a response with enableFacebook true and
            // enableGoogle false, the Facebook row shows and the Google row is gone, whatever
            // hasVisitor is.
            activity.binding?.run {
                secondaryLoginLayout?.visibility = if (response.enableFacebook) View.VISIBLE else View.GONE
                moreLoginLayout?.visibility = if (response.enableGoogle) View.VISIBLE else View.GONE
            }
        } else {
            activity.binding?.run {
                secondaryLoginLayout?.visibility = if (response.enableFacebook) View.VISIBLE else View.GONE
                moreLoginLayout?.visibility = if (response.enableGoogle) View.VISIBLE else View.GONE
            }
        }
    }

    fun startLogin() {
        try {
            // With no connectivity, only the toast appears; nothing is logged and no spinner
            // starts, but loginChannel keeps the value the caller set.
            if (DeviceUtils.checkConnectivity(this)) {
                val channel = loginChannel
                val params = EventTracker.createCommonParams()
                params.put("channel", channel)
                EventTracker.logEvent("event_signin_click", params)
                // The spinner started here is stopped by cancelLoadingAnimation when a Google or
                // Facebook result arrives.
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.spinner?.playAnimation()
                val currentChannel = loginChannel
                if (currentChannel == "facebook") {
                    if (facebookLoginHelper == null) {
                        facebookLoginHelper = FacebookLoginHelper(this)
                    }
                    val helper = facebookLoginHelper
                    if (helper != null) {
                        helper.logIn()
                    }
                } else if (currentChannel == "google") {
                    if (googleLoginHelper == null) {
                        googleLoginHelper = GoogleSignInHelper(this, this)
                    }
                    val helper = googleLoginHelper
                    if (helper != null) {
                        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(helper.googleApiClient)
                        // onActivityResult checks for request code 10 before it reads the Google
                        // result.
                        helper.activity.startActivityForResult(signInIntent, 10)
                    }
                } else {
                    // Every other channel name takes this path, including "visitor", "user_id" and
                    // the empty name.
                    LoginHelper.autoLogin(this, loginCallback)
                }
            } else {
                UIHelper.showLbeToast(resources.getString(R.string.no_internet_connection))
            }
        } catch (e: Exception) {
            UIHelper.showLbeToast(resources.getString(R.string.bad_network_connection))
        }
    }

    override fun onClick(v: View) {
        // Only these five ids are handled; a click from any other view falls into the empty else
        // branch.
        when (v.id) {
            // 游客登录
            R.id.layout_visitor -> {
                loginChannel = "visitor"
                startLogin()
            }

            // FB登录
            R.id.ll_fb -> {
                loginChannel = "facebook"
                startLogin()
            }

            // Google登录
            R.id.ll_google -> {
                loginChannel = "google"
                startLogin()
            }

            // 关闭按钮
            R.id.login_close -> {
                finish()
            }

            // 账号登录弹窗
            R.id.view_account_login -> {
                // Setting "user_id" means any later startLogin call, such as an auto login, is
                // routed to LoginHelper.autoLogin until another entry changes the channel.
                loginChannel = "user_id"
                val dialog = AccountLoginDialog()
                dialog.arguments = Bundle()
                dialog.listener = FacebookLoginCallback(this)

                dialog.show(supportFragmentManager, "AccountLoginDialog")
                EventTracker.logEvent("event_signin_account_click")
            }

            else -> {
            }
        }
    }

    override fun onBackPressed() {
        if (hasVisitor) {
            super.onBackPressed()
        } else {
            // Example: a press at t=0 stores the time and shows the toast. A second press at
            // t=1500 is under EXIT_DELAY of 2000 and closes the screen, while one at t=2500 only
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime < EXIT_DELAY) {
                super.onBackPressed()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                UIHelper.showLbeToast(this.getString(R.string.click_again_exit))
            }
        }
    }

    /**
     * Shared end point for Google and Facebook sign-in. The migrating flag decides whether the
     * params go to migrateRealAccount or to loginWithParams, and both report to loginCallback.
     */
    fun login(loginParams: LoginParams) {
        setProgressVisible(false)
        UIHelper.showLbeToast(resources.getString(R.string.loading))
        if (migrating) {
            LoginHelper.migrateRealAccount(this, loginParams, loginCallback)
        } else {
            LoginHelper.loginWithParams(this, loginParams, loginCallback)
        }
    }

    fun cancelLoadingAnimation() {
        binding?.spinner?.cancelAnimation()
        binding?.contentLayout?.setVisibility(View.GONE)
    }

    /**
     * The login proceeds only when the user has a non-empty id; otherwise only the failure toast
     * shows. On success, Facebook uses channel value 1, and while migrating the migrate dialog is
     * closed before login.
     */
    fun onFacebookLoginSuccess(
        result: LoginResult,
        user: JSONObject?,
        response: GraphResponse?
    ) {
        cancelLoadingAnimation()
        if (user != null && !TextUtils.isEmpty(user.optString("id"))) {
            userId = user.optString("id")
            accessToken = result.accessToken.token
            user.toString()
            val loginParams = LoginParams(1, userId, accessToken, SessionUtils.getMyJid())
            loginParams.migrateCode = migrateCode
            if (migrating) {
                migrateDialog?.dismissAllowingStateLoss()
            }
            login(loginParams)
        } else {
            UIHelper.showLbeToast(getResources().getString(R.string.login_failed))
        }
    }

    companion object {
        /**
         * Milliseconds allowed between two back presses for the second press to close the screen.
         */
        private const val EXIT_DELAY = 2000
        private const val TAG = "loginH"

        @JvmStatic
        fun start(context: Context?, fromVisitor: Boolean, source: String?) {
            // context!! throws NullPointerException when context is null, and the same holds for
            // the two launchers below.
            LoginLauncher.startLogin(context!!, fromVisitor, source)
        }

        @JvmStatic
        fun startClearTask(context: Context?, source: String?) {
            LoginLauncher.startLoginClearTask(context!!, source)
        }

        @JvmStatic
        fun startClearTaskMigrate(context: Context?, source: String?, json: String?) {
            LoginLauncher.startLoginWithJson(context!!, json, source)
        }
    }
}
