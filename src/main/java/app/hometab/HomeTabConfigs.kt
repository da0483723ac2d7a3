package app.hometab

import app.config.ConfigStore
import com.google.gson.Gson
import com.nordenor.chat.module.home.tab.TabConfig
import com.nordenor.chat.module.home.tab.TabInfo
import java.util.Locale

/**
 * The discover tabs that the server sends with login and main info: a TabConfig JSON kept under
 * "home_tab_config", read back as the tabs of the device language (else of the first language).
 */
object HomeTabConfigs {
    @JvmStatic
    var tabInfos: Array<TabInfo>? = null

    /** Stores the server's tab config JSON and drops the tabs loaded from the old one. */
    @JvmStatic
    fun updateTabConfig(json: String?) {
        ConfigStore.getInstance().saveString("home_tab_config", json ?: "")
        tabInfos = null
    }

    @JvmStatic
    fun loadTabConfig() {
        val json = ConfigStore.getInstance().getStringPref("home_tab_config")
        val config = try {
            Gson().fromJson(json, TabConfig::class.java)
        } catch (e: Exception) {
            null
        }
        val languages = config?.languageInfo ?: return
        val language = Locale.getDefault().language
        val info = languages.firstOrNull { it.language == language } ?: languages.firstOrNull()
        tabInfos = info?.tabInfo?.toTypedArray()
    }
}
