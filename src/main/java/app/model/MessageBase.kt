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
    /** The translation shown under the text, stored as translateText. */
    var sourceText: String?
        get() = translateText
        set(value) { translateText = value }
    @JvmField
    var translateText: String? = null
    /** A text's action code ("a1" profile, "a20"/"a21" web page), stored as textAction. */
    var translatedText: String?
        get() = textAction
        set(value) { textAction = value }
    /** The jid an "a1" action opens, stored as textJid. */
    var language: String?
        get() = textJid
        set(value) { textJid = value }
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
