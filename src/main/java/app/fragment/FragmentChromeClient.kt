/*
 * Web chrome client for a WebViewFragment. Page alerts become native dialogs. When a page opens a
 * new window, it gets a fresh WebView placed in the owner's windowContainer and set up through
 * owner.configureWebView. popupView holds the most recent popup.
 */
package app.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Message
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.nordenor.chat.R

class FragmentChromeClient(val owner: WebViewFragment) : WebChromeClient() {
    var popupView: WebView? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        AlertDialog.Builder(owner.activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, JsDialogClickListener(result, 0))
            .show()
        // Returning true tells the WebView this client handles the alert. The dialog cannot be
        // cancelled, so the result is settled through its button.
        return true
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
        popupView = WebView(owner.context!!)
        owner.windowContainer!!.addView(popupView)
        if (owner.getJsInterface() != null) {
            popupView!!.addJavascriptInterface(owner.getJsInterface()!!, "callback")
        }
        owner.configureWebView(popupView!!)
        (resultMsg.obj as WebView.WebViewTransport).webView = popupView
        resultMsg.sendToTarget()
        return true
    }

    override fun onCloseWindow(w: WebView) {
        super.onCloseWindow(w)
        owner.windowContainer!!.removeView(w)
        w.destroy()
        // Only the tracked popup clears popupView; when an older popup closes, the newest one
        // stays referenced.
        if (popupView === w) {
            popupView = null
        }
    }

    companion object {
        /** OK on a page's alert: the page goes on. */
        @JvmStatic
        fun confirmAlert(result: JsResult, dialog: DialogInterface, which: Int) {
            result.confirm()
        }
    }
}
