/*
 * Presents a bottom-sheet form that collects an account and password and starts a
 * username/password login through ApiProvider. Text watchers on the two inputs are handed this
 * dialog with indexes 0 and 1. checkEnable reads the public account and password fields to decide
 * whether the login button is active. A login click needs listener and its activity, whose login
 * callback receives the result. onStart stretches the sheet to full height and expands it once
 * laid out, while show and dismissAllowingStateLoss absorb IllegalStateException.
 */
package login

import app.analytics.EventTracker
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.DialogAccountLoginBinding

class AccountLoginDialog : BottomSheetDialogFragment() {
    var binding: DialogAccountLoginBinding? = null

    /**
     * Read once when the dialog object is built; in right-to-left layouts both inputs are then
     * aligned right in onCreateView.
     */
    private val isRtl = DeviceUtils.isRTL()

    var listener: FacebookLoginCallback? = null

    var account: String? = null

    var password: String? = null

    /**
     * Reset to false on each view creation; updatePasswordInputType maps it to a hidden or visible
     * password input type.
     */
    private var isPasswordVisible: Boolean = false

    companion object {
        const val TAG = "AccountLoginDialog"

        /**
         * Runs after layout, when the content view has a CoordinatorLayout parent. A peek height
         * equal to the real screen height makes the sheet open fully rather than partly collapsed.
         * The casts throw if the parent has other layout params.
         */
        private fun setupBottomSheet(view: View) {
            val parent = view.parent as View
            parent.setBackgroundColor(Color.TRANSPARENT)

            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            if (behavior != null) {
                behavior.peekHeight = UIHelper.getScreenRealHeight()
            }
        }
    }

    // Enables the login button only when both account and password are filled in
    fun checkEnable() {
        // A null or empty account or password, or a detached dialog, leaves the button disabled
        // with faded text.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && context != null) {
            binding?.loginText?.isEnabled = true
            binding?.loginText?.setTextColor(Color.parseColor("#FFFCFCFC"))
            binding?.loginText?.setBackgroundResource(R.drawable.bg_account_info_login_normal)
        } else {
            binding?.loginText?.isEnabled = false
            binding?.loginText?.setTextColor(Color.parseColor("#4DFCFCFC"))
            binding?.loginText?.setBackgroundResource(R.drawable.bg_account_info_login_pressed)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_login, container, false)

        binding?.passwordInput?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        binding?.logo?.setOnClickListener(View.OnClickListener { v: View? -> this.dismiss() })

        binding?.loginText?.isEnabled = false
        binding?.loginText?.setOnClickListener(View.OnClickListener { view ->
            if (listener != null) {
                co.weldania.core.dao.CallSequences.logOneParamEvent(EventTracker, "channel", "user_id", "event_signin_click")
                // The !! throws if the listener has no activity; the request is bound to that
                // activity's lifetime and reports to its loginCallback.
                val activity = listener!!.activity!!
                ApiProvider.requestUserPwdLogin(
                    activity.bindUntilDestroy(),
                    account,
                    password,
                    UserPwdLoginCallback(activity, activity.loginCallback)
                )
            }
        })

        isPasswordVisible = false
        updatePasswordInputType()

        binding?.clearButton?.setOnClickListener(View.OnClickListener { v: View? ->
            // Toggle password visibility
            isPasswordVisible = !isPasswordVisible
            updatePasswordInputType()

            // Keep cursor at the end
            val editText = binding!!.passwordInput
            val text = editText.getText()
            editText.setSelection(text!!.length)

            // Update icon
            binding!!.clearButton.setImageResource(
                if (isPasswordVisible) R.drawable.ic_password_eye_on else R.drawable.ic_password_eye_off
            )
        })

        binding?.phoneInput?.addTextChangedListener(InputTextWatcher(this, 0))

        if (isRtl) {
            binding?.phoneInput?.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            binding?.passwordInput?.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        }

        binding?.passwordInput?.addTextChangedListener(InputTextWatcher(this, 1))

        // closeButton empties the account input and eyeButton below empties the password input;
        // each edit passes through the watchers added above.
        binding?.closeButton?.setOnClickListener(View.OnClickListener { v: View? ->
            binding!!.phoneInput.setText("")
        })

        binding?.eyeButton?.setOnClickListener(View.OnClickListener { view ->
            binding!!.passwordInput.setText("")
        })

        return binding?.getRoot()
    }

    /**
     * Only IllegalStateException is swallowed here, so this call does not throw it to the caller.
     */
    public override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * If the normal show fails with IllegalStateException, the fragment is added with a commit
     * that allows state loss; if it is already added, nothing more happens.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            if (!isAdded) {
                // If the fragment is not added, commit a new transaction
                val transaction: FragmentTransaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = getDialog()

        if (dialog != null && dialog.window != null) {
            val window = dialog.window
            if (window != null) {
                val decorView = window.decorView
                // Leaves 64 dp above the sheet, e.g. 192 px at a density of 3.
                decorView?.setPadding(0, DeviceUtils.dip2pxInt(64), 0, 0)
            }

            val bottomSheet =
                getDialog()?.findViewById<View>(R.id.design_bottom_sheet)
            val layoutParams = bottomSheet?.layoutParams
            if (layoutParams != null) {
                // The sheet container fills the window height; setupBottomSheet then sets the peek
                // height after layout through post.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            val view = getView()

            if (view != null) {
                view.post { setupBottomSheet(view) }
            }
        }
    }

    private fun updatePasswordInputType() {
        val type = if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        binding?.passwordInput?.setInputType(type)
        // setInputType can replace the typeface, so the medium sans-serif face is set again after
        // each change.
        binding?.passwordInput?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
