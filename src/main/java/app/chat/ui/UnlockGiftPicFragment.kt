/*
 * Shows a dialog that offers to unlock a gift picture for the gem price of the prop named by
 * propId. It runs unlockCallback when the user confirms. The caller must set both fields before
 * the dialog is shown. onCreateView fills the image and price from the prop lookup, and onStart
 * sizes the window to the screen width minus side margins.
 */
package app.chat.ui

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.calling.ChatHelper
import app.databinding.FragmentUnlockGiftPicMessageBinding
import app.prefab.PrefabManager
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper

class UnlockGiftPicFragment : BaseDialogFragment() {
    @JvmField
    var binding: FragmentUnlockGiftPicMessageBinding? = null
    @JvmField
    var propId: String? = null
    @JvmField
    var unlockCallback: Runnable? = null

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // With no prop id or no callback there is nothing to unlock, so the dialog closes itself
        // without committing saved state.
        if (propId == null || unlockCallback == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate = DataBindingUtil.inflate<FragmentUnlockGiftPicMessageBinding>(inflater, R.layout.fragment_unlock_gift_pic_message, viewGroup, false)
        this.binding = inflate
        inflate!!.titleText.setOnClickListener { dismiss() }
        val drawable: Drawable = AppHolder.getApp().resources.getDrawable(R.drawable.im_ic_gem_small_icon_dialog)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to a 16
        // dp square.
        drawable.setBounds(0, 0, DeviceUtils.dip2pxInt(16), DeviceUtils.dip2pxInt(16))
        inflate.priceText.setCompoundDrawables(drawable, null, null, null)
        val vPBPropById = ChatHelper.getVPBPropById(propId)
        // If the prop is not found, the image, price and confirm click stay unset. Only the
        // title's close click works.
        if (vPBPropById != null) {
            ImageLoader.loadImage(inflate.picImage, PrefabManager.convertIcon(vPBPropById))
            inflate.priceText.text = vPBPropById.gemsPrice.toString()
            inflate.actionLayout.isSelected = true
            inflate.descText.setOnClickListener {
                val runnable = unlockCallback
                runnable?.run()
                dismissAllowingStateLoss()
            }
        }
        applyDialogStyle()
        return inflate.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // Example: a 1080 px screen at density 3 gives margins of 60 px each, so the width is
            // 1080 − 120 = 960 px. The -2 height is WRAP_CONTENT.
            val screenWidth = UIHelper.getScreenWidth(AppHolder.getApp()) - (DisplayUtils.dp2px(20.0f) * 2)
            dialog.window!!.setLayout(screenWidth, -2)
        }
    }

    companion object {
        const val TAG = "UnlockGiftPicFragment"
    }
}
