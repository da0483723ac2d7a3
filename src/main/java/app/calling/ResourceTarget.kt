package app.calling

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.videocall.AnchorVideoFragment
import app.videocall.PrivateVideoFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordenor.chat.utility.BitmapCallback
import converters.ConverterFunction
import io.reactivex.Observable
import async.AsyncExecutor as RxHelper
// The target value selects what is done with the loaded resource.
class ResourceTarget(val host: Any?, val target: Int) : CustomTarget<Any>() {

    /**
     * host must match target: 0 needs a BitmapCallback, 1 a View, 2 a PrivateVideoFragment, and
     * any other value an AnchorVideoFragment. A mismatch throws ClassCastException.
     */
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        when (target) {
            0 -> {
                // The bitmap is converted off the calling thread, and both the result and any
                // error go to the same callback.
                val source = Observable.just(resource as Bitmap).map(SwitchFunction(ConverterFunction(6), 3))
                val callback = this.host as BitmapCallback
                RxHelper.executeAsync(
                    source,
                    BillingResultConsumer(callback, 0),
                    BillingResultConsumer(callback, 1)
                )
            }
            1 -> (this.host as View).background = resource as Drawable
            2 -> (this.host as PrivateVideoFragment).updateBlurBitmapView(resource as Bitmap)
            else -> (this.host as AnchorVideoFragment).updateBlurBitmapView(resource as Bitmap)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
