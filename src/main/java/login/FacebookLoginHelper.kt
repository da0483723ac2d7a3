// Facebook sign-in stand-in: Facebook's sign-in service is not rebuilt. logIn reports the sign-in
// as unavailable through the app's FacebookLoginCallback, so LoginActivity's failure path runs.
package login

import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.nordenor.chat.module.login.LoginActivity

/** Holds the login screen's Facebook callback manager and callback. */
class FacebookLoginHelper(val activity: LoginActivity) {
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val callback = FacebookLoginCallback(activity)

    fun logIn() {
        callback.onError(FacebookException("Facebook sign-in is not available"))
    }
}
