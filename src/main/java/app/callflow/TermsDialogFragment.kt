/*
 * Shows a non-cancelable terms-of-service dialog. Its body text carries up to two clickable spans,
 * one for the terms of use and one for the child safety policy, and each is added only when its
 * phrase is found in the text. Agreeing runs the agree callback, logs, saves a flag and dismisses.
 * Refusing runs the refuse callback, logs and finishes the host activity. Callers set the actions
 * with callback() and may set dismissListener, which dismiss() calls after closing.
 */
package app.callflow

import android.content.DialogInterface
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.config.ConfigStore
import app.databinding.FragmentTermOfServiceDialogBinding
import app.fragment.BindingListFragment
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper

class TermsDialogFragment : BindingListFragment<FragmentTermOfServiceDialogBinding>(),
    View.OnClickListener {
    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null
    @JvmField
    var agreeButton: () -> Unit = {}
    @JvmField
    var refuseButton: () -> Unit = {}

    /**
     * Replaces both actions; a parameter left out resets that action to a no-op, not to its
     * previous value.
     */
    fun callback(
        agreeButton: () -> Unit = {},
        refuseButton: () -> Unit = {}
    ) {
        this.agreeButton = agreeButton
        this.refuseButton = refuseButton
    }

    /**
     * An IllegalStateException from the base dismiss is swallowed, and the listener is still
     * called, with a null dialog argument.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (_: IllegalStateException) {
        }
        dismissListener?.let {
            it.onDismiss(null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_term_of_service_dialog
    }

    override fun setupViews() {
        binding!!.clickListener = this
        val prohibitedContent = MiApp.getApp().resources.getString(R.string.prohibite_content)
        val termsOfUse = MiApp.getApp().resources.getString(R.string.terms_of_use_new)
        val childSafetyPolicy =
            MiApp.getApp().resources.getString(R.string.child_safety_policy)
        // lastIndexOf finds the last occurrence, so only that one becomes a link; it returns -1
        // when the phrase is absent, which the checks below skip.
        val startIndexSame = prohibitedContent.lastIndexOf(termsOfUse)
        val spannableText = SpannableString(prohibitedContent)
        val childSafetyStart = prohibitedContent.lastIndexOf(childSafetyPolicy)
        try {
            // The span covers [start, start + length); for example, a 12-character phrase found at
            // index 80 spans 80 to 92.
            if (startIndexSame >= 0 && startIndexSame + termsOfUse.length <= prohibitedContent.length) {
                spannableText.setSpan(
                    TermsOfServiceSpan(this),
                    startIndexSame,
                    startIndexSame + termsOfUse.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod is required for taps on the spans to reach their onClick.
                binding!!.textTwo.setMovementMethod(LinkMovementMethod.getInstance())
            }
            // The child safety span is applied only when the phrase is present in the text.
            if (childSafetyStart >= 0 && childSafetyStart + childSafetyPolicy.length <= prohibitedContent.length) {
                spannableText.setSpan(
                    ChildSafetySpan(this),
                    childSafetyStart,
                    childSafetyStart + childSafetyPolicy.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding!!.textTwo.setMovementMethod(LinkMovementMethod.getInstance())
            }
        } catch (th: Throwable) {
        }
        // Set outside the try, so the text still shows if span setup fails, just without links.
        binding!!.textTwo.setText(spannableText)
        EventTracker.logEvent("event_terms_dialog_show")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_agree -> {
                agreeButton()
                EventTracker.logEvent("event_terms_dialog_agree_click")
                // Saved only after the agree callback has run.
                ConfigStore.getInstance().saveBoolean(
                    "agreed_to_terms_of_service",
                    true
                )
                dismiss()
            }

            R.id.btn_refuse -> {
                refuseButton()
                EventTracker.logEvent("event_terms_dialog_refuse_click")
                // Refusing does not dismiss; it finishes the host activity only when UIHelper
                // judges it valid.
                if (UIHelper.isValidActivity(this.activity)) {
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background is
            // visible.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed by a button
        dialog.setOnKeyListener { d, keyCode, e -> isBackKey(d, keyCode, e) }
        // The dialog is shown before its window padding and size are set; any failure in that
        // sizing is ignored.
        dialog.show()
        try {
            val window = dialog.window
            // Adds 30dp side padding on the decor view; width -1 is MATCH_PARENT and height -2 is
            // WRAP_CONTENT.
            window!!.decorView.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)
            val layoutParams = window.attributes
            layoutParams.width = -1
            layoutParams.height = -2
            window.attributes = layoutParams
        } catch (_: Exception) {
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(): TermsDialogFragment {
            return TermsDialogFragment()
        }

        /** Consumes the back key, so the dialog can't be dismissed with it. */
        @JvmStatic
        fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
    }
}
