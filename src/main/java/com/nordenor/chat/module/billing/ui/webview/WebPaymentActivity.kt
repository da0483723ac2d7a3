/*
 * Hosts WebPaymentFragment in a FrameLayout built in code, and always finishes through
 * finishWithResult, which puts the incoming bundle back under "extra_bundle". A missing URL ends
 * the screen at once with RESULT_CANCELED. The container's generated id is saved, so a recreated
 * activity builds its container with the same id. A back press goes to the fragment first; only
 * when the fragment does not consume it is the user asked whether to quit.
 */
package com.nordenor.chat.module.billing.ui.webview

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.payment.web.PaymentDialogClickListener
import app.payment.web.PaymentFragmentListener
import app.payment.web.WebPaymentFragment
import com.nordenor.chat.R

/**
 * Shows a payment page (EXTRA_URL of the "extra_bundle" extra) and returns to its caller with
 * the bundle when the page or the user ends it. Leaving by back asks first.
 */
class WebPaymentActivity : AppCompatActivity(), PaymentFragmentListener {
    var extraBundle: Bundle? = null
    private var fragment: WebPaymentFragment? = null
    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraBundle = intent.getBundleExtra("extra_bundle")
        val url = extraBundle?.getString("EXTRA_URL")
        // An absent bundle or an empty URL both end here, before any view is set.
        if (TextUtils.isEmpty(url)) {
            finishWithResult(Activity.RESULT_CANCELED, extraBundle)
            return
        }
        val container = FrameLayout(this)
        // Reusing the saved id gives the recreated container the id that fragments restored by the
        // fragment manager expect.
        containerId = savedInstanceState?.getInt("container_id", View.NO_ID) ?: View.NO_ID
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId()
        }
        container.id = containerId
        setContentView(container)
        val page = WebPaymentFragment.newInstance(url!!, true, extraBundle?.getByteArray("extra_data"))
        fragment = page
        // Because of replace, any restored page is swapped for a new one that loads the URL again.
        supportFragmentManager.beginTransaction().replace(container.id, page).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("container_id", containerId)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment returns true when it handles the back press itself. Any other answer,
        // including a null fragment, leads to the dialog.
        if (fragment?.onBackPressed() == true) {
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.quit)
            .setPositiveButton(R.string.ok, PaymentDialogClickListener(this, 0))
            .setNegativeButton(R.string.cancel, PaymentDialogClickListener(this, 1))
            .show()
    }

    fun finishWithResult(resultCode: Int, bundle: Bundle?) {
        // The result always carries the "extra_bundle" key, even when the bundle is null.
        setResult(resultCode, Intent().putExtra("extra_bundle", bundle))
        finish()
    }

    companion object {
        /** The user confirmed leaving the payment page. */
        @JvmStatic
        fun onCancelPositive(activity: WebPaymentActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.finishWithResult(Activity.RESULT_CANCELED, activity.extraBundle)
        }

        @JvmStatic
        fun onCancelNegative(activity: WebPaymentActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
