/*
 * Gson-mapped entry pairing one language value with its list of tabs, read from the "language" and
 * "tabs" JSON keys.
 */
package com.nordenor.chat.module.home.tab

import com.nordenor.chat.utility.EscapeProguard
import com.google.gson.annotations.SerializedName

class LanguageInfo : EscapeProguard {

    @SerializedName("language")
    var language: String? = null

    @SerializedName("tabs")
    var tabInfo = mutableListOf<TabInfo>()

    fun addTabInfo(tabInfo: TabInfo) {
        this.tabInfo.add(tabInfo)
    }
}
