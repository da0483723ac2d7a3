/*
 * Shows a non-cancelable dialog with an avatar and name taken from the "avatar" and "name"
 * arguments. The caller must set cancelListener and confirmListener before the view is created,
 * because they are attached during onCreateView.
 */
package login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper
import app.databinding.DialogFacebookMigrateBinding
import app.videocall.BaseDialogFragment

class FacebookMigrateDialog : BaseDialogFragment() {
    var cancelListener: View.OnClickListener? = null

    var confirmListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupWindow()

        val binding =
            DataBindingUtil.inflate<DialogFacebookMigrateBinding>(inflater, R.layout.dialog_facebook_migrate, null, false)

        // Tapping the outer container acts as cancel and the action text as confirm; a null
        // listener leaves that view without a click handler.
        binding.container.setOnClickListener(cancelListener)
        binding.actionText.setOnClickListener(confirmListener)

        // Without arguments, the avatar and text keep their layout defaults.
        val bundle = getArguments()
        if (bundle != null) {
            val avatar = bundle.getString("avatar")
            ImageLoader.loadAvatar(binding.avatarImage, avatar)

            val name = bundle.getString("name")
            binding.descText.setText(name)
        }

        setCancelable(false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null && dialog.window != null) {
            // Width is the screen width less 24 dp per side, e.g. 1080 − 2 × 72 = 936 px at a
            // density of 3.
            val width = (UIHelper.getScreenWidth(AppHolder.getApp()) - DisplayUtils.dp2px(24f) * 2)

            val window: Window? = dialog.window
            window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        const val TAG: String = "FacebookMigrateDialog"
    }
}
