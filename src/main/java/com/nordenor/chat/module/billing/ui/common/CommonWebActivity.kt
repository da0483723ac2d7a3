/*
 * Opens a URL in a full-screen page hosted by WebPaymentFragment. launch passes the URL as
 * EXTRA_URL and skips null or empty URLs. onCreate reads the URL back and registers a
 * WebBackPressedCallback tied to this activity. It finishes at once when the URL is missing.
 * Otherwise it sets the data-bound layout, spaces the top bar for the status bar, wires the icon
 * click and adds the fragment to fragment_container. The callback is removed in onDestroy.
 */
package com.nordenor.chat.module.billing.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.WebBackPressedCallback
import com.nordenor.chat.R
import com.nordenor.chat.utility.UIHelper
import app.databinding.WebCommonLayoutBinding
import app.payment.web.WebPaymentFragment
import app.webview.CommonWebClickListener

open class CommonWebActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, url: String?) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("EXTRA_URL", url)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WebCommonLayoutBinding
    @JvmField
    var url: String? = null

    @JvmField
    var webFragment: WebPaymentFragment? = null
    @JvmField
    var onBackPressedCallback: WebBackPressedCallback? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing FLAG_SECURE lets this window be captured in screenshots and shown in
        // recent-apps previews.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        url = intent.getStringExtra("EXTRA_URL")
        val callback = WebBackPressedCallback(this)
        onBackPressedCallback = callback
        // The callback is registered before the URL check, so it is also added when the activity
        // finishes right away.
        onBackPressedDispatcher.addCallback(this, callback)
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.web_common_layout)
        UIHelper.fixStatusBarSpacer(binding.topBar)
        binding.icon.setOnClickListener(CommonWebClickListener(this))
        // The URL is non-empty here because of the check above, so the non-null assertion holds.
        webFragment = WebPaymentFragment.newInstance(url!!, false).also { fragment ->
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, fragment, "fragment_tag_CommonWebActivity")
                // commitAllowingStateLoss commits even after state was saved; the fragment may
                // then be missing after a restore.
                commitAllowingStateLoss()
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // remove is called again here even though the dispatcher is lifecycle-aware, so the
        // reference held in onBackPressedCallback is detached too.
        this.onBackPressedCallback?.remove()
    }
}
