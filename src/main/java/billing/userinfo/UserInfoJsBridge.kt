/*
 * Exposes methods to JavaScript in a web page. One forwards page events to analytics, and the
 * other hands the page's save result to the attached activity on its UI thread. clear detaches the
 * activity, and results that arrive after that are dropped.
 */
package billing.userinfo

import android.text.TextUtils
import android.webkit.JavascriptInterface

import kotlin.text.Regex as CallSession

import app.analytics.EventTracker
import app.web.JsBridge

import com.nordenor.chat.module.billing.ui.userInfo.FillUserInfoActivity

import java.util.HashMap

class UserInfoJsBridge : JsBridge {
  var activity: FillUserInfoActivity? = null
  var activityCallback: FillUserInfoActivity? by ::activity

  override fun clear() {
    activity = null
  }

  @JavascriptInterface
  fun logEvent(event: String, eventParameterString: String) {
    // Parses a string such as a:1;b:2 into {a=1, b=2}. Entries that do not split into exactly two
    // parts on a colon are skipped. If parsing fails, the event is still logged with whatever was
    // gathered.
    val parameter = HashMap<String, String>()
    try {
      if (!TextUtils.isEmpty(eventParameterString)) {
        val parameters: Array<String> = CallSession(";").split(eventParameterString, 0)
          .toTypedArray<String>()
        if (parameters.isNotEmpty()) {
          for (pair in parameters) {
            val keyValue: Array<String> = CallSession(":").split(pair, 0).toTypedArray<String>()
            if (keyValue.size == 2) {
              parameter[keyValue[0]] = keyValue[1]
            }
          }
        }
      }
    } catch (_: Exception) {
    }
    EventTracker.logGameEvent(event, parameter)
  }

  @JavascriptInterface
  fun updateUserInfoResult(result: Boolean, reason: String) {
    // JavaScript interface methods run off the main thread, so the result is posted to the
    // activity's UI thread.
    val current = activity ?: return
    current.runOnUiThread(
      UserInfoResultTask(
        current,
        result,
        reason,
        0,
      ),
    )
  }

  companion object {
    const val JS_NAME: String = "userInfoInteractive"
  }
}
