/*
 * Hosts a web page where the payer fills in their details before a payment, and reports the
 * outcome to the caller as the activity result. initView copies the payload, sku and channel
 * extras into FillUserInfoViewModel, registers two JS bridges on the WebView and starts an
 * asynchronous payment token request. The token comes back through tokenLiveData, and
 * handleUrlResult then loads the URL the view model builds. updateUserInfoResult stores the update
 * outcome and token, and on success removes the matching page config from the cached payment
 * channels. Exits go through a confirmation dialog while the view model is mandatory and not yet
 * updated, and finish turns isExitConfirmed, isMandatory and isUpdated into RESULT_OK or
 * RESULT_CANCELED.
 */
package com.nordenor.chat.module.billing.ui.userInfo

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.util.TypedValue
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.databinding.UserInfoWebviewLayoutBinding
import app.dialog2.AppServiceHolder
import app.dialog2.ActionCallback
import app.instances.InstanceAccess
import app.payment.web2.JsInteractiveBridge
import app.payment.web2.ResultCallback
import app.web.JsBridge
import app.web.LinkWebViewClient
import app.web.WebFragmentListener
import app.web2.WebViewHelper as WebUrlBuilder
import billing.userinfo.ExitFillUserDialog
import billing.userinfo.FillUserInfoViewModel
import billing.userinfo.PaymentTokenCallback
import billing.userinfo.UserInfoJsBridge
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.utility.UIHelper
import async.AsyncExecutor

class FillUserInfoActivity : MiVideoChatActivity<UserInfoWebviewLayoutBinding>(), ResultCallback,
    WebFragmentListener, ActionCallback {

    companion object {
        const val KEY_PAYLOAD = "payload"
    }

    private lateinit var viewModel: FillUserInfoViewModel
    private var webClient: LinkWebViewClient? = null
    private var exitDialog: ExitFillUserDialog? = null
    /**
     * Set only by the exit dialog's confirm button. finish checks it first, so a confirmed exit
     * reports RESULT_CANCELED with result false even if the details were updated.
     */
    private var isExitConfirmed = false
    /**
     * Maps each JS interface name to its bridge, in insertion order. The same bridges go to the
     * WebView setup in initView and to fixWebViewLeak in onDestroy.
     */
    private val jsInterfaces = LinkedHashMap<String, JsBridge>()
    override fun getLayoutId() = R.layout.user_info_webview_layout

    /**
     * Web history is used up first. The mandatory check applies only once the WebView cannot go
     * back: mandatory with isUpdated false shows the exit dialog instead of leaving.
     */
    override fun onBackPressed() {
        val binding = binding ?: run {
            super.onBackPressed()
            return
        }
        if (binding.wvContent.canGoBack()) {
            binding.wvContent.goBack()
        } else {
            if (viewModel.isMandatory && !viewModel.isUpdated) {
                showExitDialog()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (AppServiceHolder.getInstance().listeners as MutableCollection<ActionCallback>).remove(this)
        // Detaches the activity from the web client before the WebView is torn down.
        webClient?.listener = null
        val binding = binding ?: return
        UIHelper.fixWebViewLeak(
            binding.wvContent,
            binding.wvContent.parent as ViewGroup,
            *jsInterfaces.values.toTypedArray()
        )
    }

    override fun initView() {
        // Both the payload and sku extras are required. super.finish is used because the
        // overridden finish reads viewModel, which is not yet initialized at this point.
        if (intent == null || !intent.hasExtra(KEY_PAYLOAD) || !intent.hasExtra("sku")) {
            super.finish()
            return
        }
        if (intent == null) {
            finish()
        } else {
            viewModel = ViewModelProvider(this)[FillUserInfoViewModel::class.java]
            if (intent != null) {
                viewModel.pageConfig = intent.getParcelableExtra(KEY_PAYLOAD)
                viewModel.sku = intent.getStringExtra("sku")
                viewModel.channelName =
                    intent.getStringExtra("payment_channel")
                viewModel.channelType =
                    intent.getStringExtra("channel_type")
                viewModel.bundle = intent.getBundleExtra("bundle")
                // A missing bundle extra is replaced by an empty one, so the sku can always be
                // stored and event params built from it.
                if (viewModel.bundle == null) {
                    val bundle = Bundle()
                    viewModel.bundle = bundle
                }
                // Keeping the sku in the bundle means every tracked event built from the bundle
                // carries it.
                viewModel.bundle!!.putString("sku", viewModel.sku)
                val params = EventTracker.createCommonParams()
                params.putAll(EventTracker.createBundleParams(viewModel.bundle))
                EventTracker.logEvent("event_payment_user_info_page_show", params)
            }
        }
        AppServiceHolder.getInstance().addOnBlockListener(this)
        val binding = binding as UserInfoWebviewLayoutBinding
        binding.header.tvTitle.setText(R.string.payer_information)
        binding.header.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        binding.header.tvTitle.setTextColor(
            AppHolder.getApp().resources.getColor(R.color.black_alpha_80)
        )
        binding.header.tvTitle.typeface =
            Typeface.create("sans-serif-medium", 0)
        binding.header.ivBack.setImageResource(R.drawable.icon_back)
        binding.header.ivBack.imageTintList = null
        // Mirrors the back icon for right-to-left layouts.
        binding.header.ivBack.rotation = if (UIHelper.isRTL(this)) 180f else 0f
        binding.header.rightView.visibility = View.INVISIBLE
        binding.header.ivBack.setOnClickListener {
            onToolbarExitClick(it)
        }
        UIHelper.fixStatusBar(binding.spacer)
        // The toolbar root acts as the loading indicator. It is shown here until a token arrives
        // and is then toggled by showLoading and hideLoading.
        binding.toolbar.root.visibility = View.VISIBLE
        val jsBridge = UserInfoJsBridge()
        jsBridge.activityCallback = this
        val jsInteractiveBridge =
            JsInteractiveBridge(this)
        // These keys are the interface names passed to the WebView setup together with each
        // bridge.
        jsInterfaces["userInfoInteractive"] = jsBridge
        jsInterfaces["jsInteractive"] = jsInteractiveBridge
        webClient = LinkWebViewClient(this)
        WebUrlBuilder.applyBasicWebViewOptions(
            binding.wvContent,
            jsInterfaces,
            null,
            webClient
        )
        // Every token posted to tokenLiveData goes to handleUrlResult. bindUntilDestroy ties the
        // request below to this activity's lifetime.
        viewModel.tokenLiveData.observe(this) { handleUrlResult(it) }
        AsyncExecutor.executeAsync(
            ApiProvider.requestPaymentToken(), bindUntilDestroy(),
            PaymentTokenCallback(viewModel, 0),
            PaymentTokenCallback(viewModel, 1)
        )
    }

    /**
     * A null token is ignored. An empty token closes the page, with an error toast only when
     * mandatory. A non-empty token loads the page URL. Both non-null cases hide the loading
     * indicator.
     */
    private fun handleUrlResult(token: String?) {
        if (token == null) {
            return
        }
        if (binding is UserInfoWebviewLayoutBinding) {
            (binding as UserInfoWebviewLayoutBinding).toolbar.root.visibility = View.GONE
        }
        if (TextUtils.isEmpty(token)) {
            if (viewModel.isMandatory) {
                UIHelper.showToast(
                    AppHolder.getApp().resources.getString(R.string.error_toast)
                )
            }
            finish()
        } else {
            // A failure to build or load the URL, including a null from buildUrl, is caught and
            // printed. The activity stays open without loading the page.
            try {
                (binding as UserInfoWebviewLayoutBinding).wvContent.loadUrl(
                    viewModel.buildUrl()!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showLoading() {
        if (binding is UserInfoWebviewLayoutBinding) {
            (binding as UserInfoWebviewLayoutBinding).toolbar.root.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (binding is UserInfoWebviewLayoutBinding) {
            (binding as UserInfoWebviewLayoutBinding).toolbar.root.visibility = View.GONE
        }
    }


    /**
     * Called from the toolbar back button. It applies the same mandatory check as onBackPressed
     * but skips web history.
     */
    fun onBackAction() {
        if (viewModel.isMandatory && !viewModel.isUpdated) {
            showExitDialog()
        } else {
            finish()
        }
    }

    override fun onAction() {}
    private fun onToolbarExitClick(view: View) {
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(viewModel.bundle))
        EventTracker.logEvent("event_payment_user_info_exit_click", params)
        onBackAction()
    }

    private fun onExitConfirmClick(view: View) {
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(viewModel.bundle))
        EventTracker.logEvent("event_payment_user_info_exit_click_yes", params)
        isExitConfirmed = true
        finish()
    }

    /**
     * The stored token is returned later by finish as the "reason" extra. isUpdated decides the
     * result when the page is mandatory.
     */
    fun updateUserInfoResult(success: Boolean, token: String?) {
        viewModel.isUpdated = success
        viewModel.token = token
        if (success) {
            // Drop this page's config from cached payment channels (and their backups) with the same URL
            val instance = InstanceAccess.getInstance()
            val fuipcConfig = viewModel.pageConfig
            // Without a page URL there is nothing to match, so the cache is left as it is.
            // isUpdated and token are already stored.
            if (fuipcConfig == null || TextUtils.isEmpty(fuipcConfig.url)) {
                return
            }
            val channelsResponse = instance.paymentChannelsResponse ?: return
            val channels = channelsResponse.channels
            if (channels == null || channels.size == 0) {
                return
            }
            for (channel in channels) {
                if (channel == null) {
                    continue
                }
                val fuipc = channel.fuipc
                if (fuipc == null || !TextUtils.equals(
                        fuipc.url,
                        fuipcConfig.url
                    )
                ) {
                    continue
                }
                channel.fuipc = null
                // Backups are scanned only under a channel whose own fuipc matched. A matching
                // backup under a non-matching channel keeps its config.
                if (channel.backUpChannels != null) {
                    for (backupChannel in channel.backUpChannels) {
                        if (backupChannel == null) {
                            continue
                        }
                        val backupFuipc = backupChannel.fuipc
                        if (backupFuipc == null || !TextUtils.equals(
                                backupFuipc.url,
                                fuipcConfig.url
                            )
                        ) {
                            continue
                        }
                        backupChannel.fuipc = null
                    }
                }
            }
        }
    }

    override fun getKey(): String {
        // Uses the last value posted to tokenLiveData as the key.
        return viewModel.tokenLiveData.value as String
    }

    override fun onData(key: String?, params: ArrayMap<*, *>?) {}

    override fun onFinish() {
        // Runs finish on the UI thread, whatever thread calls onFinish.
        runOnUiThread { finish() }
    }

    /**
     * Any earlier dialog is dismissed before a new one replaces it, so repeated back presses leave
     * a single dialog. Errors from dismissing are ignored.
     */
    private fun showExitDialog() {
        if (exitDialog != null) {
            try {
                exitDialog!!.dismissDialog()
            } catch (e: Exception) {
            }
        }
        exitDialog = ExitFillUserDialog(this)
        exitDialog!!.confirmClickListener = View.OnClickListener {
            onExitConfirmClick(it)
        }
        exitDialog!!.showDialog()
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(viewModel.bundle))
        EventTracker.logEvent("event_payment_user_info_exit_dialog_show", params)
    }

    /**
     * Example: a mandatory page with isUpdated false and no confirmed exit gives RESULT_CANCELED
     * with result false. A non-mandatory page always gives RESULT_OK with result true unless the
     * exit was confirmed.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("reason", viewModel.token)
        if (isExitConfirmed) {
            intent.putExtra("result", false)
            setResult(RESULT_CANCELED, intent)
        } else if (!viewModel.isMandatory) {
            intent.putExtra("result", true)
            setResult(RESULT_OK, intent)
        } else {
            intent.putExtra("result", viewModel.isUpdated)
            setResult(if (viewModel.isUpdated) RESULT_OK else RESULT_CANCELED, intent)
        }
        super.finish()
    }
}
