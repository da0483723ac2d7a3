package app.model

import android.os.Bundle
import app.message.MessageModel
import filter.FilterResult

open class MessageBase : MessageModel() {

    @JvmField
    var text: String? = null

    /** The text for Java readers that use accessors; the field serves the others. */
    fun getText(): String? = text

    fun setText(value: String?) {
        text = value
    }
    var sourceText: String? = null
    @JvmField
    var translateText: String? = null
    var translatedText: String?
        get() = translateText
        set(value) { translateText = value }
    var language: String? = null
    @JvmField
    var translationConfig: FilterResult? = null
    @JvmField
    var textAction: String? = null
    @JvmField
    var textJid: String? = null
    var translateMode: TranslateStatus =
        TranslateStatus.NoTranslate

    /** Sets translateMode, under the name the message parsers call. */
    fun setTranslateStatus(status: TranslateStatus) {
        translateMode = status
    }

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

    /** Stores an extra string value, as putString does. */
    fun putExtra(key: String, value: String?) = putString(key, value)

    /** The extra values, which every message has from the start. */
    fun ensureExtras(): Bundle = extras
}
