package com.nordenor.chat.module.messages

import co.weldania.core.dao.User
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiCallback
import app.session.SessionManager

/**
 * type changes nothing. Both branches save result as the session profile.
 */
class UserProfileCallback(val type: Int) : ApiCallback<User?>, (User?) -> Unit {
    /** The current user fetched from the server arrives here when passed as a function. */
    override fun invoke(user: User?) {
        onSuccess(user)
    }

    override fun onSuccess(result: User?) {
        when (type) {
            0 -> {
                val loginUser = result
                SessionManager.get().saveUserProfile(UserProfile.convert(loginUser))
            }
            else -> {
                val loginUser = result
                SessionManager.get().saveUserProfile(UserProfile.convert(loginUser))
            }
        }
    }

    /**
     * Failures are ignored, so the saved profile stays as it was.
     */
    override fun onFail(reason: String?) {
    }

    private fun reportError(message: String?) {
    }
}
