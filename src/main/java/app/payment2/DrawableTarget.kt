/*
 * Glide target that puts a loaded drawable into a view chosen by kind. A kind of 0 sets the icon
 * of an InvokeItemView. Any other value sets the image in a PaymentAppFragment's UPI binding, when
 * that binding is present.
 */
package app.payment2

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.nordenor.chat.module.billing.ui.intent.InvokeItemView

class DrawableTarget(val target: Any?, val kind: Int) : CustomTarget<Drawable>() {
    private fun setPlaceholder(placeholder: Drawable?) {
    }

    private fun setErrorDrawable(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, p: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
        // target is cast without a check, so its type must match kind or a ClassCastException is
        // thrown.
        when (kind) {
            0 -> {
                // 通道图片下载成功
                (target as InvokeItemView).dataBinding.icon.setImageDrawable(resource)
            }

            else -> {
                // app图片下载成功
                (target as PaymentAppFragment).upiBinding?.image?.setImageDrawable(resource)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed load changes no view, whatever the kind.
        when (kind) {
            0, 1 -> return
        }
    }
}
