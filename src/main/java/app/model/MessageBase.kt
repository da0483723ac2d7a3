package app.model

import android.os.Bundle
import app.message.MessageModel
import filter.FilterResult

open class MessageBase : MessageModel() {

    var text: String? = null
    var sourceText: String? = null
    var translatedText: String? = null
    var language: String? = null
    var translationConfig: FilterResult? = null
    var translateMode: TranslateStatus =
        TranslateStatus.NoTranslate

    /**
     * Free-form per-message string values; getString returns null for absent keys.
     */
    val extras = Bundle()

    fun getString(key: String): String? {
        return extras.getString(key)
    }

    fun putString(key: String, value: String?) {
        extras.putString(key, value)
    }
}
