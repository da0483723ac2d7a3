package login

import android.text.TextUtils
import account.AccountDeletionHelper
import app.config.ConfigStore
import app.hometab.HomeTabConfigs
import app.instances.PaymentChannelManager
import async.AsyncExecutor as RxUtils
import app.session.SessionUtils
import app.xmpp.ChatCore
import co.weldania.core.dao.User
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.model.DeviceInfoCache
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.login.LoginActivity
import com.nordenor.chat.utility.LocaleHelper
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import org.json.JSONArray

object LoginHelper {

    private const val TAG = "loginHelper";

    //region Public API

    /**
     * @param loginParams 登录参数
     * @param activity    【activity】作用域类，如果activity被destroy，本次请求将被取消
     * @param callback    本次登录结果的回调
     * 【callback会回调在主线程】
     */
    fun loginWithParams(activity: MiVideoChatActivity<*>, loginParams: LoginParams, callback: ApiCallback<Void>) {
        // 请求登录前先关闭手动编辑个人信息的开关
        ConfigStore.getInstance().saveBoolean("enable_edit_manual_personal_info", false);

        // The request is cancelled when the activity is destroyed. saveLoginConfig runs on the io
        // thread before the switch, so configs are stored before any callback, and callbacks land
        // on the main thread.
        ApiProvider.requestLogin(activity.bindUntilEvent(ActivityEvent.DESTROY), loginParams)
                .map { loginResponse -> saveLoginConfig(loginResponse!!) }
                .onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe({ loginResponse -> handleLoginResponse(loginParams, activity, callback, loginResponse) }
                        , { throwable ->
                            Objects.toString(throwable)
                            callback.onFail(throwable.toString())
                        })
    }

    /**
     * 本地已有有效用户信息且role为3时直接登录xmpp，否则请求登录接口
     * @param activity    【activity】作用域类，如果activity被destroy，本次请求将被取消
     */
    @JvmStatic
    fun autoLogin(activity: LoginActivity, callback: ApiCallback<Void>) {
        val userInfo = SessionUtils.getSessionManager().userInfo;
        // A role of 3 with a non-empty jid and token skips the login API and goes straight to
        // xmpp. The !! relies on isUserInfoValid having rejected null.
        if (isUserInfoValid(userInfo) && userInfo!!.role == 3) {
            loginXmppIfNeeded(activity, userInfo.jid, userInfo.vcToken, callback);
            return;
        }
        loginWithParams(activity, LoginParams(), callback);
    }

    /**
     * @param loginParams 登录参数
     * @param activity    【activity】作用域类，如果activity被destroy，本次请求将被取消
     * @param callback    本次登录结果的回调
     */
    fun migrateRealAccount(activity: MiVideoChatActivity<*>, loginParams: LoginParams, callback: ApiCallback<Void>) {
        ApiProvider.requestRealMigrate(
                activity.bindUntilDestroy(),
                loginParams,
                MigrateLoginCallback(activity, callback)
        )
    }

    //endregion

    private fun saveLoginConfig(loginResponse: VCProto.LoginResponse): VCProto.LoginResponse {
        // Only status 1 writes the config keys and deletion info. Other statuses leave earlier
        // values untouched, and the response is returned unchanged either way.
        if (loginResponse.status == 1) {
            val configStore = ConfigStore.getInstance();
            configStore.saveBoolean("is_sight", loginResponse.sight)
            configStore.saveBoolean("is_show_vip", loginResponse.enableVip)
            configStore.saveBoolean("enable_edit_manual_personal_info", loginResponse.enableManualPersonalInfo)
            configStore.saveBoolean("can_show_language_page", loginResponse.enableUpdateUserLanguage)
            val tabList = loginResponse.tabList;
            updateTabList(tabList)

            //保存注销相关信息
            AccountDeletionHelper.saveDeleteInfo(loginResponse.userStatus)
        }
        return loginResponse;
    }

    /**
     * 对登录结果UserInfo进行判断
     */
    private fun handleLoginResponse(loginParams: LoginParams, activity: MiVideoChatActivity<*>, callback: ApiCallback<Void>, loginResponse: VCProto.LoginResponse) {
        if (loginResponse.userInfo != null) {

            // This runs before the jid check, so tab config is updated even when the reminder
            // interrupts the login.
            HomeTabConfigs.updateTabConfig(loginResponse.languageInfo)

            val userInfo = loginResponse.userInfo
            val paramJid = loginParams.jid
            val userInfoJid = userInfo.jid
            // The account-switch reminder applies only when the caller passed a current jid. An
            // empty jid skips straight to routing.
            if (!TextUtils.isEmpty(paramJid)) {
                val localUserInfo = SessionUtils.getSessionManager().userInfo
                // No local user info counts as role 0, so no reminder is shown.
                val localRole = localUserInfo?.role ?: 0
                //本地role为3且登录结果的jid与当前jid不同时，先弹出提醒
                if (localRole == 3 && !TextUtils.equals(userInfo.jid, loginParams.jid)) {
                    // The progress dialog is dismissed before a dialog takes over the flow. The
                    // return below stops routeAfterLogin from also running.
                    activity.dismissProgressDialog()
                    if (ConfigStore.getInstance().getBooleanPref("apply_delete_account")) {
                        AccountDeletionHelper.setupRemindCancelDeleteDialog(activity,
                                LoginFlowCallback(callback, activity, loginResponse, userInfo))
                    } else {
                        showReminderDialog(activity, loginResponse, userInfo, callback, false)
                    }
                    return
                }
            }

            val componentInfo = loginResponse.componentInfo
            routeAfterLogin(activity, callback, componentInfo, userInfo);
        } else {
            // A response without user info fails with this message and saves no session.
            callback.onFail("empty user info");
        }
    }

    fun showReminderDialog(activity: MiVideoChatActivity<*>, loginResponse: VCProto.LoginResponse, userInfo: VCProto.UserInfo, callback: ApiCallback<Void>, fromRegister: Boolean) {
        // The dismiss action is empty, so declining the reminder never calls the callback and
        // saves nothing.
        LoginReminderDialog.show(activity, { proceedAfterReminder(activity, loginResponse, userInfo, fromRegister, callback) },
                { })
    }

    private fun proceedAfterReminder(activity: MiVideoChatActivity<*>, loginResponse: VCProto.LoginResponse, userInfo: VCProto.UserInfo, fromRegister: Boolean, callback: ApiCallback<Void>) {
        activity.setProgressVisible(false);

        //先保存服务段下发的配置信息
        val componentInfo = loginResponse.componentInfo
        // The session is saved before the xmpp login starts, so the new user is stored even if
        // that login fails.
        SessionUtils.saveComponentConfig(componentInfo)
        SessionUtils.getSessionManager().saveUserInfo(userInfo)

        //是否已经申请销户
        if (fromRegister)
            AccountDeletionHelper.requestApplyCancelDeleteAccount(true)

        val userInfoJid = userInfo.jid;
        val userInfoToken = userInfo.vcToken;

        val u = HideLoadingCallback(activity, callback)
        //先进行登录xmpp
        loginXmppIfNeeded(activity, userInfoJid, userInfoToken, u);
    }

    fun isUserInfoValid(userInfo: VCProto.UserInfo?): Boolean {
        // Both jid and token must be non-empty; either one empty makes the info invalid.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.jid) && !TextUtils.isEmpty(userInfo.vcToken)) {
            return true
        }
        return false
    }

    /**
     * 根据情况进行跳转，分为：显示dialog，并跳转  跳转
     */
    fun routeAfterLogin(activity: MiVideoChatActivity<*>, callback: ApiCallback<Void>, componentInfo: VCProto.ComponentInfo, userInfo: VCProto.UserInfo) {
        // A pending deletion flag sends the flow through the cancel-deletion dialog instead of
        // saving the session here.
        if (ConfigStore.getInstance().getBooleanPref("apply_delete_account")) {//本地标志位为true时才需要执行注销流程
            AccountDeletionHelper.setupRemindCancelDeleteDialog(activity,
                    CancelDeletionCallback(activity, callback, componentInfo, userInfo))
        } else {
            SessionUtils.saveComponentConfig(componentInfo);
            SessionUtils.getSessionManager().saveUserInfo(userInfo)

            val userInfoJid = userInfo.jid;
            val userInfoToken = userInfo.vcToken;
            //先进行登录xmpp
            loginXmppIfNeeded(activity, userInfoJid, userInfoToken, callback);
        }
    }

    /**
     * 当前聊天账号与jid不一致时，先退出聊天再登录，否则直接登录xmpp
     */
    fun loginXmppIfNeeded(activity: MiVideoChatActivity<*>?, jid: String, token: String, callback: ApiCallback<Void>?) {
        val login = ChatCore.auth().currentUserEntityID;
        // An empty current chat user or the same jid logs in directly. A different jid first
        // clears session and cache state, then logs out; the retry callback handles the login
        // after that.
        if (TextUtils.isEmpty(login) || login == jid) {
            xmppLoginInner(activity, jid, token, callback)
        } else {
            //切换为未登录态
            val sessionManager = SessionUtils.getSessionManager()
            sessionManager.saveMainInfo(null)
            sessionManager.saveAccountInfo(null);
            //清空缓存
            val channelManager = PaymentChannelManager.instance
            channelManager.paymentChannelsResponse = null
            channelManager.channelKey = null
            // A timestamp of 0 goes with the cleared cache data.
            channelManager.lastLoadTime = 0L

            //先退出聊天，再登录聊天
            ApiHelper.logoutXMPP(activity?.bindUntilDestroy(), XmppLoginRetryCallback(activity, jid, token, callback))
        }
    }

    fun xmppLoginInner(activity: MiVideoChatActivity<*>?, jid: String, token: String, callback: ApiCallback<Void>?) {
        ApiHelper.loginXMPP(activity?.bindUntilDestroy(), jid, token, DualModeCallback(jid, callback))
    }

    /**
     * 补全当前聊天用户的语言和国家信息，并更新到服务端
     */
    fun setUserDefault() {
        val user: User? = ChatCore.currentUser()
        if (user != null) {
            val completable: Completable = Single.create<Any> { emitter: SingleEmitter<Any> ->
                user.setLang(LocaleHelper.get().getCurrentLocale().toString())
                // The language is always overwritten, but the country is filled in only when
                // missing.
                if (TextUtils.isEmpty(user.getCountryCode())) {
                    user.setCountryCode(DeviceInfoCache.get().deviceCountry)
                }
                emitter.onSuccess(Any())
            }.flatMapCompletable { ApiHelper.updateUser() }
            // Success and failure are both ignored.
            RxUtils.executeAsync(completable, { }, { })
        }
    }

    /**
     * login xmpp with the cached user info
     * if no valid user info is saved, the callback fails and the login is not retried
     */
    @JvmStatic
    fun tryLoginXMPPWithCache(callback: ApiCallback<Void>?) {
        val userInfo = SessionUtils.getSessionManager().userInfo;
        // This is the same validity check as isUserInfoValid. Failing it reports "no valid user
        // info" and makes no login call.
        if (userInfo == null || TextUtils.isEmpty(userInfo.jid) || TextUtils.isEmpty(userInfo.vcToken)) {
            callback?.onFail("no valid user info");
            return;
        }
        try {
            val jid = userInfo.jid
            val token = userInfo.vcToken
            // A null activity means this login is not tied to any lifecycle.
            ApiHelper.loginXMPP(null, jid, token, DualModeCallback(jid, callback))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message is reported as an empty string.
            callback?.onFail(e.message ?: "")
        }
    }

    fun updateTabList(tabList: Array<String>?) {
        try {
            val arr = JSONArray();
            // A null or empty tab list stores "[]". For example, ["a","b"] is stored as the JSON
            // text ["a","b"].
            tabList?.let {
                if (it.isNotEmpty())
                    it.forEach { item -> arr.put(item) }
            }
            ConfigStore.getInstance().saveString("home_tab_list", arr.toString())
        } catch (e: Exception) {
        }
    }
}
