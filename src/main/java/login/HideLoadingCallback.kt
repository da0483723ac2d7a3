/*
 * On either outcome, dismisses the activity's progress dialog first, then forwards the same result
 * to the wrapped callback. Both activity and callback must be non-null.
 */
package login

import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback

internal class HideLoadingCallback(
    private val activity: MiVideoChatActivity<*>?,
    private val callback: ApiCallback<Void>?
) : ApiCallback<Void> {
    override fun onSuccess(result: Void?) {
        activity!!.dismissProgressDialog()
        callback!!.onSuccess(null)
    }

    override fun onFail(reason: String) {
        activity!!.dismissProgressDialog()
        callback!!.onFail(reason)
    }
}
