package app.calling

import app.async.AsyncErrorCallback as BaseErrorConsumer
import app.session.SessionManager

class ErrorConsumer @JvmOverloads constructor(val target: Int = 2) : BaseErrorConsumer() {

    override fun accept(obj: Any) {
        onError(obj as Throwable)
    }

    /**
     * Targets 0 and 1 ignore the error. Targets 2 (the default) and 3 pass it to the base handler. Any other
     * target also prints the stack trace.
     */
    override fun onError(throwable: Throwable) {
        when (target) {
            0 -> throwable.message
            1 -> {}
            2 -> super.onError(throwable)
            3 -> {
                super.onError(throwable)
                throwable.toString()
            }
            else -> {
                super.onError(throwable)
                throwable.printStackTrace()
            }
        }
    }

    /**
     * The SessionManager is not stored; it only selects the branch that prints the stack trace.
     */
    constructor(sessionManager: SessionManager) : this(4)
}
