package app.conversation

/**
 * The one place the conversation lists register with, and the loader that reads all
 * conversations from the database.
 */
class ConversationObserverRegistry private constructor() {
    val holder = ConversationObserverHolder()
    var loader: ConversationLoader? = null

    companion object {
        private val instance by lazy { ConversationObserverRegistry() }

        @JvmStatic
        fun get(): ConversationObserverRegistry = instance
    }
}
