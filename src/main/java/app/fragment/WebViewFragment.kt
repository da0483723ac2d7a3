/*
 * Shows a web page in a WebView. onCreateView inflates the layout, configures the main WebView and
 * loads the URL from the arguments, by POST when post data is present and by GET otherwise. Pages
 * may open popup windows, which FragmentChromeClient places in windowContainer and configures the
 * same way. Back presses walk the WebView history, and onDestroy destroys the main WebView and
 * every view in the popup container.
 */
package app.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.web.FragmentWebViewClient
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.BackPressHandler
import com.nordenor.chat.utility.UIHelper

open class WebViewFragment : Fragment(), BackPressHandler {
    var progressBar: View? = null

    var webView: WebView? = null

    var url: String? = null
    var postData: ByteArray? = null
    var windowContainer: FrameLayout? = null

    /**
     * A null bundle keeps the current url and postData. With a bundle both are replaced, so a
     * missing key sets that field to null.
     */
    fun loadContent(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            url = it.getString("EXTRA_URL")
            postData = it.getByteArray("extra_data")
        }
        // The progress row is shown even when url is null or empty and nothing gets loaded.
        progressBar!!.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(url)) {
            if (postData != null) webView!!.postUrl(
                url!!,
                postData!!
            ) else webView!!.loadUrl(url!!)
        }
    }

    fun configureWebView(webView: WebView) {
        // CookieManager is process-wide, so each call, including the one made for every popup,
        // removes the cookies of every WebView in the app before cookies are accepted again below.
        webView.clearCache(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.createInstance(webView.context)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
        webView.settings.setDomStorageEnabled(true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.settings.loadsImagesAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.useWideViewPort = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // With multiple windows supported, window.open reaches FragmentChromeClient.onCreateWindow
        // instead of loading in this view.
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = FragmentChromeClient(this)
        webView.webViewClient = FragmentWebViewClient(this, 1)
    }

    /**
     * Subclasses return an object to expose to page script; FragmentChromeClient adds it to each
     * popup as "callback".
     */
    open fun getJsInterface() : Any? {
        return null
    }

    final override fun onBackPressed(): Boolean {
        // Returns true when a history step consumed the press, and false to let the host handle
        // back.
        return if (webView!!.canGoBack()) {
            webView!!.goBack()
            true
        } else false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return try {
            val layout = inflater.inflate(R.layout.webview_layout, null)
            // The whole progress row (spinner and its word) shows while the page loads.
            progressBar = layout.findViewById(R.id.progress_row)
            // The shared progress row reads the payment words; a web page here is only loading.
            layout.findViewById<TextView>(R.id.tv_progress)?.setText(R.string.loading)
            webView = layout.findViewById<View>(R.id.wv_content) as WebView
            windowContainer = layout.findViewById(R.id.wv_window_container)
            configureWebView(webView!!)
            loadContent(arguments)
            layout
        } catch (e: Exception) {
            if (UIHelper.isValidActivity(activity)) {
                activity?.finish()
            }
            View(context)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        destroyWebViews(webView)
        destroyWebViews(windowContainer)
    }

    companion object {

        /**
         * When the given view is a WebView or a plain view, it must sit in a ViewGroup parent,
         * because the casts below assume one.
         */
        fun destroyWebViews(view: View?) {
            if (view == null) return
            when {
                view is WebView -> {
                    (view.parent as ViewGroup).removeView(view)
                    view.removeAllViews()
                    view.destroy()
                }
                view is ViewGroup -> {
                    // Only the children of a container are removed; the container itself stays attached
                    if (view.childCount > 0) {
                        // Walks indices from the top down, so removing a child never shifts one
                        // not yet visited. An index with no child yields null and is skipped.
                        var i = view.childCount
                        while (i >= 0) {
                            val child = view.getChildAt(i)
                            when {
                                child is WebView -> {
                                    (child.parent as ViewGroup).removeView(child)
                                    child.removeAllViews()
                                    child.destroy()
                                }
                                child != null -> {
                                    (child.parent as ViewGroup).removeView(child)
                                }
                            }
                            i--
                        }
                    }
                }
                else -> {
                    (view.parent as ViewGroup).removeView(view)
                }
            }
        }
    }

}
