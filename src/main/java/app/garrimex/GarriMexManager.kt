/*
 * Connects the app to the GarriMexSupport support SDK: init registers it with decrypted
 * credentials and release detaches its listeners. Each open path clears the support notification,
 * pushes a user profile through updateUserInfo, shows the SDK under the fixed entrance id and logs
 * a click event. Push payloads whose "elva" value is "yes" are recognised here and posted by
 * sendNotification under one fixed id, which cancelNotification removes.
 */
package app.garrimex

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.ArrayMap
import androidx.core.app.NotificationCompat
import app.config.ConfigStore
import app.config.PreferenceChangeCallback
import app.analytics.EventTracker
import app.constants.AppConstants
import app.session.CoinManager
import app.session.SessionUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.model.DeviceInfoCache
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.module.notify.NotifyActionType
import com.nordenor.chat.module.notify.NotifyTransActivity
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.PasswordCipher
import net.garrimex.config.ApiConfig
import net.garrimex.config.UserConfig
import net.garrimex.init.GarriMexSupport
import net.garrimex.ui.listener.OnGarriMexInitializedCallback
import org.json.JSONException
import org.json.JSONObject

object GarriMexManager {
    private const val TAG = "GarriMex"
    /**
     * Decrypted once when the object is first touched, like the two below; this reads resources
     * through AppHolder, so the application must exist before any member here is used.
     */
    private val API_KEY = PasswordCipher.decryptPassword(
        AppHolder.getApp().getString(R.string.garrimex_api_key)
    )
    private val DOMAIN_NAME = PasswordCipher.decryptPassword(
        AppHolder.getApp().getString(R.string.garrimex_domain_name)
    )
    private val APP_ID = PasswordCipher.decryptPassword(
        AppHolder.getApp().getString(R.string.garrimex_app_id)
    )
    private const val QC_API_KEY = "YOUR_QC_API_KEY"
    private const val QC_APP_ID = "YOUR_QC_APP_ID"
    /**
     * Unlike the three values above, this is read from resources as is; every conversation opened
     * here is shown under it, whatever id the caller passes.
     */
    private val ENTRANCE_ID = AppHolder.getApp().getString(R.string.garrimex_entrance_id)

    /**
     * Source and entrance names callers pass in; RECHARGE as an entrance makes showConversation
     * build an id ending in "recharge", which drops the welcome text.
     */
    const val RECHARGE = "recharge"
    const val BLOCK = "block"
    const val ORDER = "order"
    const val BIND_PHONE = "bind_phone"
    const val ELVA = "elva"
    const val RECHARGE_SUPPORT = "recharge_support"
    const val SOURCE_MY_MANAGER = "my_manager"

    @JvmStatic
    fun isGarriMexFcmNotify(map: Map<String, String>?): Boolean {
        // A push payload counts as GarriMex's only when the "elva" value is exactly "yes". A null
        // map or a missing key gives false.
        return map != null && TextUtils.equals(map[ELVA], "yes")
    }

    @JvmStatic
    fun isGarriMexFcmNotify(bundle: Bundle?): Boolean {
        // Bundle form of the map check above, with the same rule on the same key.
        return bundle != null && TextUtils.equals(bundle.getString(ELVA), "yes")
    }

    const val UID = "uid"
    const val TITLE = "title"
    const val BODY = "body"
    // The support SDK stand-in follows none of the app's preferences, so a change needs no action here.
    private val configurationChangeListener: PreferenceChangeCallback = PreferenceChangeCallback { }
    
    /**
     * entranceId becomes the SDK user id and the logged "uid"; source only goes to the event. Any
     * error is printed and swallowed, so the caller gets no sign of failure.
     */
    fun openConversation(entranceId: String?, source: String?) {
        // Any pending GarriMex notification is cleared, since the conversation is about to open.
        cancelNotification()
        try {
            var welcome: String? = AppHolder.getApp().getString(R.string.garrimex_private_welcome_message)
            // Example: showConversation("abc", src, RECHARGE) gives "abc_recharge", which ends
            // with "recharge", so the profile and the show config both get an empty welcome.
            if (!TextUtils.isEmpty(entranceId) && entranceId?.endsWith("recharge") == true) {
                // 充值入口，不使用欢迎语
                welcome = ""
            }
            updateUserInfo(entranceId, welcome, null)
            GarriMexSupport.show(ApiConfig.Builder().build(ENTRANCE_ID, welcome))
            val params = EventTracker.createCommonParams()
            params.put("uid", entranceId)
            params.put("source", source)
            EventTracker.logEvent("event_pay_help_click", params)
        } catch (tr: Throwable) {
            tr.printStackTrace()
        }
    }

    @JvmStatic
    fun showConversation(jid: String, source: String, entrance: String) {
        // The entrance is joined to the jid with an underscore, e.g. "123" and "order" give
        // "123_order".
        val entranceId = jid + "_" + entrance
        openConversation(entranceId, source)
    }

    @JvmStatic
    fun showConversationFromNotify(uid: String, source: String) {
        openConversation(uid, source)
    }

    /**
     * Same sequence as openConversation, but always with the recharge auto-reply welcome, the
     * extra pairs copied into the profile, and "payment_history" as the logged source.
     */
    fun showRechargeHelp(uid: String, extraKvs: ArrayMap<String, Any?>?) {
        cancelNotification()
        try {
            val welcome = AppHolder.getApp().getString(R.string.recharge_auto_recevie_message)
            updateUserInfo(uid, welcome, extraKvs)
            GarriMexSupport.show(ApiConfig.Builder().build(ENTRANCE_ID, welcome))
            val params = EventTracker.createCommonParams()
            params.put("uid", uid)
            params.put("source", "payment_history")
            EventTracker.logEvent("event_pay_help_click", params)
        } catch (tr: Throwable) {
            tr.printStackTrace()
        }
    }

    /**
     * Comma-separated tags: the app name, plus ",paid_user" when the session reports a paid user,
     * e.g. "<app name>,paid_user".
     */
    fun buildUserTags(): String {
        val sb = StringBuilder()
        sb.append(AppConstants.APP_NAME)
        if (SessionUtils.getSessionManager().isPaidUser()) {
            sb.append(",paid_user")
        }
        return sb.toString()
    }

    /**
     * The metadata object holds the welcome and tags and is nested under "elva-custom-metadata" in
     * the user object with the device, country, VIP and coin fields. Each put has its own try, so
     * one failed field leaves the rest in place.
     */
    fun updateUserInfo(userId: String?, welcome: String?, extraKvs: ArrayMap<String, Any?>?) {
        val obj = JSONObject()
        try {
            // With a null welcome, org.json's put removes the key, so the metadata then has no
            // welcome entry.
            obj.put("private_welcome_str", welcome)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            obj.put("elva-tags", buildUserTags())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val user = JSONObject()
        //加入字段
        try {
            user.put(
                "signin_channel",
                ConfigStore.getInstance().getStringPref("login_channel")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            user.put("version_code", 21)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            user.put("android_id", DeviceUtils.getAndroidId(AppHolder.getApp()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            user.put("user_country", DeviceInfoCache.get().deviceCountry)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            user.put("vip", CoinManager.get().isVip())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            user.put("coins", CoinManager.get().getGemsBalance())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            user.put("elva-custom-metadata", obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // Extra pairs are written last, so one whose key matches a field above, e.g. "coins",
        // replaces it; a null value removes that key.
        extraKvs?.forEach {
            try {
                user.put(it.key, it.value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val userTags = buildUserTags()

        // The profile reaches the SDK as a JSON string, with the user id and the same tags string
        // also set directly.
        val builder = UserConfig.Builder()
            .setUserId(userId)
            .setUserTags(userTags)
            .setCustomData(user.toString())
        builder.setSyncCrmInfo(true)
        GarriMexSupport.updateUserInfo(builder.build())
    }

    @JvmStatic
    fun init(configurationChangeListener: OnGarriMexInitializedCallback?) {
        try {
            GarriMexSupport.init(
                AppHolder.getApp(),
                API_KEY,
                DOMAIN_NAME,
                APP_ID
            )
            GarriMexSupport.setOnGarriMexInitializedCallback(configurationChangeListener)
            ConfigStore.getInstance().addChangeListener(this.configurationChangeListener)
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun release() {
        try {
            // 置空掉内部 garrimex 实例持有的监听 listener
            val getInstanceMethod = Class.forName("net.garrimex.init.GarriMexCore")
                .getMethod("getInstance")
            if (!getInstanceMethod.isAccessible) getInstanceMethod.isAccessible = true
            val garrimexCore = getInstanceMethod.invoke(null)
            val garrimexCoreInitListenerField = garrimexCore.javaClass.getDeclaredField("initListener")
            if (!garrimexCoreInitListenerField.isAccessible) garrimexCoreInitListenerField.isAccessible =
                true
            garrimexCoreInitListenerField[garrimexCore] = null
            val initPresenterField = garrimexCore.javaClass.getDeclaredField("mInitPresenter")
            if (!initPresenterField.isAccessible) initPresenterField.isAccessible = true
            val initPresenter = initPresenterField[garrimexCore]
            val initPresenterListenerField = initPresenter.javaClass.getDeclaredField("mInitListener")
            if (!initPresenterListenerField.isAccessible) initPresenterListenerField.isAccessible =
                true
            initPresenterListenerField[initPresenter] = null
        } catch (ignored: Throwable) {
        }
        GarriMexSupport.setOnGarriMexInitializedCallback(null)
        ConfigStore.getInstance().removeChangeListener(configurationChangeListener)
    }

    @JvmStatic
    val isGarriMexForeground: Boolean
        get() = GarriMexSupport.isGarriMexShowing()

    @JvmStatic
    fun sendNotification(data: MutableMap<String, String>) {
        data["notify_action"] = NotifyActionType.ACTION_GARRIMEX.toString()
        // The uptime in milliseconds is cut to an Int for the request code, so calls at different
        // moments make different PendingIntents rather than reusing one.
        val requestCode = SystemClock.uptimeMillis().toInt()
        // Below Android 12 a tap sends the notify-click broadcast; from 12 on it starts
        // NotifyTransActivity in a new task, where the PendingIntent must state its mutability,
        // hence FLAG_IMMUTABLE.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val i = Intent("com.nordenor.chat.action.notify_click")
            i.putExtras(NotificationHelper.newBundle(data))
            PendingIntent.getBroadcast(
                AppHolder.getApp().applicationContext,
                requestCode,
                i,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        } else {
            val intent = Intent(AppHolder.getApp(), NotifyTransActivity::class.java)
            intent.putExtras(NotificationHelper.newBundle(data))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            PendingIntent.getActivity(
                AppHolder.getApp().applicationContext,
                requestCode,
                intent,
                flags
            )
        }
        val builder = NotificationCompat.Builder(
            AppHolder.getApp().applicationContext,
            "com.nordenor.chat"
        )
        builder.setContentTitle(data[TITLE])
        builder.setContentText(data[BODY])
        builder.setContentIntent(pendingIntent)
        builder.setWhen(System.currentTimeMillis())
        // Together with the fixed id below, a replacing notification does not sound or vibrate
        // again while the old one is still shown.
        builder.setOnlyAlertOnce(true)
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setSmallIcon(R.drawable.ic_action_alert)
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                AppHolder.getApp().resources,
                R.drawable.icon_contact_support
            )
        )

        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
        val notificationManager =
            AppHolder.getApp().applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed id is used, so each new GarriMex notification replaces the last one and
        // cancelNotification removes it.
        notificationManager.notify(NotifyActionType.ACTION_GARRIMEX.hashCode(), notification)
    }

    /**
     * Uses the same id as sendNotification; errors from the service lookup or cancel are printed
     * and ignored, so a failure here never stops the open paths that call it first.
     */
    fun cancelNotification() {
        try {
            val notificationManager =
                AppHolder.getApp().applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(NotifyActionType.ACTION_GARRIMEX.hashCode())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
