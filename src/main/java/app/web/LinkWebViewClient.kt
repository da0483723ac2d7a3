/*
 * Routes WebView navigation and load events. Both shouldOverrideUrlLoading overloads go through
 * openUrl: http and https links load in the same WebView, and any other scheme goes to the system
 * as an ACTION_VIEW intent. Page start, page finish and main-frame load failures are forwarded to
 * the optional listener. Error reporting is split by API level so that one failure notifies the
 * listener once.
 */
package app.web

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.nordenor.chat.utility.UIHelper

class LinkWebViewClient(var listener: WebFragmentListener?) : WebViewClient() {

    override fun onLoadResource(view: WebView, url: String?) {}
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageLoadFinished()
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageLoadStarted()
    }

    // Web links load in the view; other schemes are handed to the system.
    private fun openUrl(view: WebView, url: String?): Boolean {
        // Returning false leaves the navigation to the WebView itself.
        if (url == null) return false
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url)
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // If no Activity is found for the view, the intent is not started and false hands
                // the URL back to the WebView.
                val activity = UIHelper.getActivityFromView(view) ?: return false
                activity.startActivity(intent)
            } catch (e: Exception) { e.printStackTrace(); return false }
        }
        return true
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // On M and later, the request-based overload's super call also invokes this method for
        // main-frame errors, so the version check prevents a second listener notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) listener?.onLoadError()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return openUrl(view, request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean = openUrl(view, url)

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only failed main-frame requests are reported, as on the pre-M path.
        if (request.isForMainFrame) listener?.let {
            error.errorCode
            if (TextUtils.isEmpty(error.description)) "" else error.description.toString()
            it.onLoadError()
        }
    }
}
