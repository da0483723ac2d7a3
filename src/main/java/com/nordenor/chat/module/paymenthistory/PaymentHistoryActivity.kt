/*
 * Shows a payment-history web page, loading the URL passed in the intent extra. initView reads the
 * extra, exposes a JavaScript bridge, installs a LinkWebViewClient, registers this activity with
 * AppServiceHolder and shows progress; loadUrl then loads the URL. Loading-state, finish and data
 * callbacks from the web side arrive through the implemented interfaces. onDestroy unregisters the
 * activity, detaches the client listener and releases the WebView. Back first walks the WebView
 * history.
 */
package com.nordenor.chat.module.paymenthistory

import app.garrimex.GarriMexManager
import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.utility.UIHelper
import app.databinding.ActivityPaymentHistoryBinding
import app.dialog2.ActionCallback
import app.dialog2.AppServiceHolder
import app.payment.web2.JsInteractiveBridge
import app.payment.web2.ResultCallback
import app.session.SessionManager
import app.web.LinkWebViewClient
import app.web.WebFragmentListener
import app.payment.web2.PaymentHistoryLoader
import app.web2.WebViewHelper as WebUrlBuilder

/**
 * 支付历史记录页面
 */
class PaymentHistoryActivity : MiVideoChatActivity<ActivityPaymentHistoryBinding>(),
    ActionCallback, ResultCallback, WebFragmentListener {

    /**
     * Set from the intent in initView. If it is empty, the activity finishes.
     */
    var targetUrl: String? = null
    var jsBridge: JsInteractiveBridge? = null
    var webClient: LinkWebViewClient? = null
    /**
     * Only read in this class, as the value getKey returns.
     */
    var pageUrl: String? = null

    init {
        // Once the lifecycle reaches CREATED the payment-history token is fetched into pageUrl
        // (the page reads it through the bridge), then loadUrl loads targetUrl from initView.
        lifecycleScope.launchWhenCreated {
            PaymentHistoryLoader(this@PaymentHistoryActivity).load()
        }
    }

    companion object {
        const val TARGET_URL = "target_url"

        @JvmStatic
        fun launch(activity: Activity, targetUrl: String?) {
            val intent = Intent(activity, PaymentHistoryActivity::class.java)
            intent.putExtra(TARGET_URL, targetUrl)
            activity.startActivity(intent)
        }
    }

    fun loadUrl() {
        val webView = (binding as ActivityPaymentHistoryBinding).webView
        try {
            // Exceptions from building or loading the URL are printed and otherwise ignored, so
            // the WebView keeps its current content.
            webView.loadUrl(WebUrlBuilder.applyBasicParamUrl(targetUrl))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        // Each binding access is guarded because these callbacks may arrive when binding is null.
        if (binding != null) {
            (binding as ActivityPaymentHistoryBinding)
                .toolbar.loadingView.visibility = View.VISIBLE
        }
    }

    override fun onFinish() {
        // runOnUiThread runs finish immediately on the main thread and posts it from any other
        // thread.
        runOnUiThread { finish() }
    }

    // A frozen account leaves the payment history.
    override fun onAction() {
        runOnUiThread { finish() }
    }

    override fun onPageReady() {

    }

    override fun getKey(): String? {
        return pageUrl
    }

    /**
     * The file name is the jid's part before "@", then "_order_", then the key. For example, jid
     * "u1@srv" with key "42" gives "u1_order_42". A jid without "@" is used whole, because indexOf
     * returns -1 and fails the range check. An empty jid gives "_order_42".
     */
    override fun onData(key: String?, value: ArrayMap<*, *>?) {
        var tag = SessionManager.getMyJid()
        if (!TextUtils.isEmpty(tag)) {
            val index = tag.indexOf("@")
            if (index in 0..<tag.length) {
                tag = tag.substring(0, index)
            }
        }
        val name = "${tag}_order_$key"
        @Suppress("UNCHECKED_CAST")
        GarriMexManager.showRechargeHelp(name, value as ArrayMap<String, Any?>?)
    }

    // The page has loaded (or failed): the full-screen loading shown by initView goes with the toolbar row.
    override fun hideLoading() {
        dismissProgressDialog()
        if (binding != null) {
            (binding as ActivityPaymentHistoryBinding)
                .toolbar.loadingView.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_history
    }

    override fun onBackPressed() {
        if (binding == null) {
            super.onBackPressed()
            return
        }
        // Back goes to the previous web page while the WebView has history, and leaves the
        // activity only when it has none.
        if ((binding as ActivityPaymentHistoryBinding).webView.canGoBack()) {
            (binding as ActivityPaymentHistoryBinding).webView.goBack()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * The activity is unregistered and the client's listener cleared before the WebView is
     * released. Late page events then do not reach a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppServiceHolder.getInstance().callbacks.remove(this)
        if (webClient != null) {
            webClient!!.listener = null
        }
        if (binding == null) {
            return
        }
        UIHelper.fixWebViewLeak(
            (binding as ActivityPaymentHistoryBinding).webView,
            (binding as ActivityPaymentHistoryBinding).root as android.view.ViewGroup,
            jsBridge
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so that initView reads the new extra instead of the original one.
        // initView then re-registers the callback and builds a new bridge and client before
        // reloading.
        setIntent(intent)
        initView()
        loadUrl()
    }

    override fun onPause() {
        // The WebView is paused and resumed together with the activity.
        super.onPause()
        if (binding != null) {
            (binding as ActivityPaymentHistoryBinding).webView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding != null) {
            (binding as ActivityPaymentHistoryBinding).webView.onResume()
        }
    }

    override fun initView() {
        AppServiceHolder.getInstance().addCallback(this)
        UIHelper.fixStatusBarSpacer((binding as ActivityPaymentHistoryBinding).spacer)
        val intent = getIntent()
        try {
            targetUrl = intent.getStringExtra(TARGET_URL)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // finish() only schedules the close, so the WebView setup below still runs for an empty
        // URL.
        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(applicationContext, R.string.load_failed, Toast.LENGTH_SHORT).show()
            finish()
        }

        val webView = (binding as ActivityPaymentHistoryBinding).webView
        jsBridge = JsInteractiveBridge(this)
        // The map key is the name under which the bridge is exposed to the page.
        val javaScripts: MutableMap<String?, Any> = LinkedHashMap<String?, Any>()
        javaScripts["jsInteractive"] = jsBridge!!
        webClient = LinkWebViewClient(this)
        WebUrlBuilder.applyBasicWebViewOptions(webView, javaScripts, null, webClient)
        webView.setBackgroundColor(Color.WHITE)
        (binding as ActivityPaymentHistoryBinding).toolbar.title.setText(R.string.loading)

        // This full-screen progress stays visible until hideLoading dismisses it.
        setProgressVisible(true)

        EventTracker.logEvent("event_payment_history_page_show")
    }
}
