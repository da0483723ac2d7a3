/*
 * Shows JavaScript alert() calls from a WebView as a native dialog whose OK button confirms the
 * JsResult and then dismisses the dialog.
 */
package app.web

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.nordenor.chat.R
import com.nordenor.chat.utility.UIHelper

class AlertChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val act: Activity? = UIHelper.getActivityFromView(view)
        val dialog = AlertDialog.Builder(act)
        // Because the dialog is not cancelable, the OK button is the only way the result gets
        // confirmed.
        dialog.setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.ok) { di, which -> confirmAndDismiss(result, di, which) }
        dialog.show()
        // Returning true tells the WebView that the alert is handled here, so the page waits until
        // confirm is called.
        return true
    }

    companion object {
        @JvmStatic
        fun confirmAndDismiss(result: JsResult, dialog: DialogInterface, which: Int) {
            result.confirm()
            try { dialog.dismiss() } catch (_: Exception) {}
        }
    }
}
