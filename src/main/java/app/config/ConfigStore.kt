/*
 * Wraps the app's SharedPreferences file named configuration and adds a table of per-key defaults
 * for the typed getters such as getBooleanPref and getIntPref. Writes go through saveBoolean,
 * saveInt, saveLong and saveString, and each commits its own editor. The SharedPreferences
 * overrides pass straight through to the file and use the caller's default, not the table. One
 * shared instance is kept in the companion. Change callbacks are wrapped and remembered so that
 * the same wrapper can be removed later.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import app.config4.DialogStatus
import com.nordenor.chat.MiApp
import com.google.gson.Gson
import java.util.HashMap

class ConfigStore(context: Context, source: Any?) : SharedPreferences {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(SP_NAME, 0)
    @JvmField
    val listeners = HashMap<PreferenceChangeCallback, OnSharedPreferenceChangeListener>()
    @JvmField
    val defaults = HashMap<String, Any>()

    init {
        defaults["is_open_translate"] = false
        defaults["message_soft_input_height"] = 0
        defaults["blur_switcher"] = false
        defaults["home_create_times"] = 0
        defaults["rate_showed"] = false
        defaults["video_gift_guide_has_show"] = false
        defaults["first_login_app"] = true
        defaults["fcm_push_token"] = ""
        defaults["anchor_status"] = 1
        defaults["selected_beauty_index"] = 0
        defaults["is_show_first_rush_dialog"] = false
        defaults["is_show_free_message_dialog"] = false
        defaults["free_message_use_count"] = 0
        defaults["free_message_used"] = false
        defaults["latest_report_build_config_time"] = 0L
        defaults["profile_gender"] = ""
        defaults["profile_country_code"] = ""
        defaults["main_monitor_status"] = "off"
        defaults["main_monitor_interval"] = 30
        defaults["main_monitor_firstframe"] = 10
        defaults["main_monitor_quality"] = 50
        defaults["last_success_payment"] = ""
        defaults["login_channel"] = "visitor"
        defaults["has_record_facebook_billing"] = false
        defaults["user_locale"] = ""
        defaults["app_version_code"] = 0
        defaults["migrate_complete"] = false
        defaults["clipboard_migrate_enabled"] = true
        defaults["permission_prompt"] = false
        defaults["new_version_login"] = false
        defaults["home_tab_config"] = ""
        defaults["count_achieved_level"] = 0
        defaults["first_enter_home"] = 0L
        defaults["current_activity_config"] = ""
        defaults["friend_relationship"] = ""
        defaults["get_coins"] = false
        defaults["can_get_free_coins"] = false
        defaults["is_sight"] = true
        defaults["has_faceu_click_like"] = false
        defaults["has_show_register_age"] = false
        defaults["is_first_time_show_friend_tip_dialog"] = true
        defaults["face_vip_dialog_show_day"] = 0
        defaults["is_show_vip"] = false
        defaults["vip_recommend_show_time"] = 0
        defaults["have_show_vip_recommend"] = false
        defaults["is_vip_user"] = false
        defaults["agreed_to_terms_of_service"] = false
        defaults["has_show_language_tab"] = false
        defaults["has_show_pay_history_guide"] = false
        defaults["api_remote_config"] = ""
        // Stored as JSON text built from a default DialogStatus, so it is read back as a string.
        defaults["friend_recommend_info"] = Gson().toJson(DialogStatus())
        defaults["language_update"] = false
        defaults["has_show_language_preference"] = false
        defaults["enable_edit_manual_personal_info"] = false
        defaults["home_tab_list"] = ""
        defaults["enable_show_entry"] = false
        defaults["has_edit_gender"] = false
        defaults["last_record_active_time"] = 0L
        defaults["android_adid"] = ""
        defaults["can_show_language_page"] = false
        defaults["adid"] = ""
        defaults["first_open"] = true
        defaults["next_request"] = 0L
        defaults["fb_app_instance_id"] = ""
        defaults["adjust_attribution_params"] = ""
        defaults["apply_delete_account"] = false
        defaults["delete_account_time"] = 0
        defaults["uuid_android_id"] = ""
        defaults["first_login"] = true
    }

    fun getBooleanPref(key: String): Boolean {
        // The key needs a Boolean default. If the key is missing from defaults, casting null to
        // Boolean throws, and a default of another type also fails the cast.
        return prefs.getBoolean(key, defaults[key] as Boolean)
    }

    fun getIntPref(key: String): Int {
        // Same rule for Int: delete_account_time gives 0 when unset, while
        // latest_report_build_config_time, whose default is 0L, fails the cast.
        return prefs.getInt(key, defaults[key] as Int)
    }

    /** The long stored under [key]; 0 when neither it nor a default is set. */
    fun getLongPref(key: String): Long = prefs.getLong(key, defaults[key] as Long? ?: 0L)

    /** The string stored under [key], or null. */
    fun getString(key: String): String? = getStringPref(key)

    fun getStringPref(key: String): String? {
        // A missing default is allowed here and yields null.
        return prefs.getString(key, defaults[key] as String?)
    }

    override fun contains(key: String): Boolean {
        // Only stored values count, so a key known only from defaults reports false.
        return prefs.contains(key)
    }

    fun getStringSetPref(key: String): MutableSet<String>? {
        // No default in the table is a set, so a key with nothing stored gives null.
        return prefs.getStringSet(key, defaults[key] as MutableSet<String>?)
    }

    fun addChangeListener(callback: PreferenceChangeCallback) {
        // The map keeps a strong reference to the wrapper. SharedPreferences holds registered
        // listeners only weakly, so without the map the wrapper could be collected and stop being
        // called.
        val listener = EmojiPreferenceListener()
        listener.callback = callback
        synchronized(listeners) {
            listeners[callback] = listener
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun edit(): SharedPreferences.Editor {
        // Changes made through this editor are saved only when the caller commits or applies them.
        return prefs.edit()
    }

    fun saveBoolean(key: String, value: Boolean) {
        // commit() writes synchronously, so each save blocks the calling thread until the value is
        // stored.
        prefs.edit().putBoolean(key, value).commit()
    }

    fun putBoolean(key: String, value: Boolean) = saveBoolean(key, value)

    /**
     * The value comes before the key here and in saveLong, the reverse of saveBoolean and
     * saveString.
     */
    fun saveInt(value: Int, key: String) {
        prefs.edit().putInt(key, value).commit()
    }

    override fun getAll(): MutableMap<String, *> {
        return prefs.all
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return prefs.getFloat(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    override fun getString(key: String, defValue: String?): String? {
        return prefs.getString(key, defValue)
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return prefs.getStringSet(key, defValues)
    }

    fun saveLong(value: Long, key: String) {
        prefs.edit().putLong(key, value).commit()
    }

    fun saveString(key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    fun removeChangeListener(callback: PreferenceChangeCallback) {
        synchronized(listeners) {
            val listener = listeners.remove(callback)
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun registerOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        const val SP_NAME = "configuration"

        @Volatile
        private var instance: ConfigStore? = null

        @JvmStatic
        @Synchronized
        fun initConfiguration(context: Context, source: Any?) {
            if (instance == null) {
                // The class lock taken here is the same one getInstance uses, so the two creation
                // paths cannot both build an instance.
                synchronized(ConfigStore::class.java) {
                    if (instance == null) {
                        instance = ConfigStore(context, source)
                    }
                }
            }
        }

        @JvmStatic
        fun getInstance(): ConfigStore {
            // If initConfiguration has not run, the store is built lazily from MiApp.app.
            if (instance == null) {
                synchronized(ConfigStore::class.java) {
                    if (instance == null) {
                        val app = MiApp.app
                        instance = ConfigStore(app, null)
                    }
                }
            }
            return instance!!
        }
    }
}
