package app.account

import app.session.SessionUtils

/** The signed-in account's state; a failed launch login clears the stored account info. */
class AccountStateManager private constructor() {
    fun clear() {
        SessionUtils.getSessionManager().saveAccountInfo(null)
    }

    companion object {
        private val instance = AccountStateManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
