/*
 * Exposes three JavaScript-callable methods to a payment web page and forwards each one to the
 * hosting activity as a ResultCallback. After onDetach drops the activity, every call does nothing
 * and getToken returns an empty string.
 */
package app.payment.web2

import android.text.TextUtils
import android.util.ArrayMap
import android.webkit.JavascriptInterface
import app.web.JsBridge
import com.nordenor.chat.base.MiVideoChatActivity
import org.json.JSONObject

class JsInteractiveBridge(activityCallback: ResultCallback) : JsBridge {
    companion object {
        const val JS_NAME = "jsInteractive"
    }

    /**
     * The callback must also be a MiVideoChatActivity, or this cast throws at construction.
     */
    private var to_activity: MiVideoChatActivity<*>? = activityCallback as MiVideoChatActivity<*>

    override fun onDetach() {
        to_activity = null
    }

    @JavascriptInterface
    fun closePager() {
        (to_activity as ResultCallback?)?.onFinish()
    }

    @JavascriptInterface
    fun getToken(): String {
        return (to_activity as ResultCallback?)?.getKey() ?: ""
    }

    @JavascriptInterface
    fun jumpToHelp(module: String?, json: String) {
        val data = ArrayMap<String, Any?>()
        try {
            val obj = JSONObject(json)
            // Only top-level keys are copied; nested objects and arrays go in as JSONObject or
            // JSONArray values, and empty keys are skipped.
            obj.keys().forEach {
                if (!TextUtils.isEmpty(it)) {
                    data[it] = obj[it]
                }
            }
        } catch (e: Exception) {
            // malformed JSON keeps whatever was read so far
        }
        (to_activity as ResultCallback?)?.onData(module, data)
    }
}
