/*
 * Turns the unfriend API response into a Boolean callback: status 1 removes the friend locally and
 * reports true, and any other response reports failure.
 */
package app.friends

import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.nordenor.chat.utility.UIHelper
import app.friends.sync.FriendsJidSyncManager

class UnfriendCallback(
    @JvmField val friendId: String?,
    @JvmField val callback: ApiCallback<Boolean>?
) :
    ApiCallback<VeegoProto.UnFriendResponse> {
    override fun onSuccess(result: VeegoProto.UnFriendResponse?) {
        val data = result as VeegoProto.UnFriendResponse?
        if (data == null || data.status != 1) {
            callback?.onFail("response error:$data")
        } else {
            UIHelper.removeFriend(friendId)
            callback?.onSuccess(true)
        }
        // Runs after both outcomes, so the friend sync refreshes even when the response was
        // rejected, but not when the call itself fails.
        FriendsJidSyncManager.get().refresh()
    }

    override fun onFail(reason: String) {
        callback?.onFail(reason)
    }
}
