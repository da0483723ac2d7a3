/*
 * Handles the Facebook SDK login result for LoginActivity. On success it logs authorization, then
 * asks the Graph API for the user's profile. When that async request completes, the login result,
 * user JSON and response go to the activity. Cancel and error both stop the loading animation and
 * show the login-failed toast. Both also log an authorization failure and a sign-in failure,
 * differing only in the reason text.
 */
package login

import android.os.Bundle
import com.nordenor.chat.R
import com.nordenor.chat.module.login.LoginActivity
import com.nordenor.chat.utility.UIHelper
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import app.analytics.EventTracker

class FacebookLoginCallback(val activity: LoginActivity?) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        // Authorization is logged as successful before the profile request, which completes
        // asynchronously in the Graph callback.
        EventTracker.logAuthorizeResult(activity!!.loginChannel, "", true)
        val responseCallback = GraphRequest.GraphJSONObjectCallback { user, response -> activity.onFacebookLoginSuccess(loginResult, user, response) }
        val request =
            GraphRequest.newMeRequest(loginResult.accessToken, responseCallback)
        val parameters = Bundle()
        // The Graph "me" request returns only the fields named in this comma-separated list.
        parameters.putString("fields", "email,id,name,picture,gender,birthday")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        activity!!.cancelLoadingAnimation()
        UIHelper.showLbeToast(activity.getResources().getString(R.string.login_failed))
        EventTracker.logAuthorizeResult(activity.loginChannel, "FB onFacebookLoginCancel", false)
        EventTracker.logSigninFailed(activity.loginChannel, "FB onFacebookLoginCancel")
    }

    override fun onError(error: FacebookException) {
        activity!!.cancelLoadingAnimation()
        UIHelper.showLbeToast(activity.getResources().getString(R.string.login_failed))
        EventTracker.logAuthorizeResult(activity.loginChannel, error.message, false)
        EventTracker.logSigninFailed(activity.loginChannel, error.message)
    }
}
