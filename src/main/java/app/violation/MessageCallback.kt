package app.violation

import co.weldania.core.dao.Message

/**
 * Told about each violation notice (a message of type 22) that MessageEventListener receives.
 */
interface MessageCallback {
    fun onViolationMessage(message: Message)
}
