/*
 * Builds a Google API client for sign-in when constructed. The options ask for an ID token for the
 * app's configured client id, plus the profile and email. enableAutoManage connects and
 * disconnects the client with the login activity's lifecycle. If the connection fails, the
 * callback stops the loading animation, shows a login-failed toast and logs the failure twice.
 */
package app.login.google

import com.nordenor.chat.R
import com.nordenor.chat.module.login.LoginActivity
import com.nordenor.chat.utility.UIHelper
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import app.analytics.EventTracker

class GoogleSignInHelper(val activity: LoginActivity, val listener: LoginActivity) {
    val googleApiClient: GoogleApiClient

    init {
        val gso = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestIdToken(
                this.activity.getString(
                    R.string.google_service_client_id
                )
            )
            .requestProfile()
            .requestEmail()
            .build()
        googleApiClient = GoogleApiClient.Builder(this.activity)
            .enableAutoManage(this.activity) { connectionResult: ConnectionResult ->
                connectionResult.getErrorMessage()
                this.listener.cancelLoadingAnimation()


                UIHelper.showLbeToast(this.listener.resources.getString(R.string.login_failed))
                // The connection's error message is logged as a failed authorize result, then
                // again as a sign-in failure with a fixed label in front of it.
                EventTracker.logAuthorizeResult(this.listener.loginChannel, connectionResult.getErrorMessage(), false)
                EventTracker.logSigninFailed(this.listener.loginChannel, "Google onGoogleConnectionFailed :" + connectionResult.getErrorMessage())
            }
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
    }

    companion object {
        private val REQUEST_CODE: Int = 10
    }
}
