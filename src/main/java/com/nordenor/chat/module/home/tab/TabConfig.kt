/*
 * Gson-mapped root of the tab configuration: a list of LanguageInfo entries under the
 * "languageInfo" key, which addLanguageInfo extends one at a time.
 */
package com.nordenor.chat.module.home.tab

import com.nordenor.chat.utility.EscapeProguard
import com.google.gson.annotations.SerializedName

class TabConfig : EscapeProguard {
    @SerializedName("languageInfo")
    var languageInfo = mutableListOf<LanguageInfo>()

    fun addLanguageInfo(languageInfo: LanguageInfo) {
        this.languageInfo.add(languageInfo)
    }
}
