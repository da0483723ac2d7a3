/*
 * Holds a user's profile data as LiveData fields, filled by paired loaded and error callbacks that
 * take each response. Every callback writes with setValue, so it has to run on the main thread. On
 * failure, the languages and user callbacks always write a value, while the others leave their
 * field unchanged.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fragment.FriendStatus
import co.weldania.core.dao.User
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo

class UserInfoViewModel : ViewModel() {
    val serverTime = MutableLiveData<Long?>()
    val languages = MutableLiveData<kotlin.Array<String>?>()
    val friendStatus = MutableLiveData<Boolean?>()
    val onlineStatus = MutableLiveData<OnlineStatusInfo?>()
    val charms = MutableLiveData<Long?>()
    val mainInfo = MutableLiveData<kotlin.Any?>()

    val user = MutableLiveData<User?>()

    /**
     * Only FRIEND sets true; any other state leaves the previous value in place.
     */
    fun onFriendStatusLoaded(friendState: FriendStatus) {
        if (friendState == FriendStatus.FRIEND) {
            friendStatus.setValue(true)
        }
    }

    fun onFriendStatusError(obj: Throwable) {
        obj.printStackTrace()
    }

    fun onOnlineStatusLoaded(response: VCProto.GetMultiOnlineStatusResponse) {
        // A status other than 1, or an empty list, leaves onlineStatus unchanged; only the first
        // entry is read.
        if (response.status == 1) {
            val onlineStatusInfo = response.onlineStatusInfo
            if (onlineStatusInfo != null && onlineStatusInfo.isNotEmpty()) {
                val info = response.onlineStatusInfo[0]
                val statusInfo = OnlineStatusInfo()
                // Any status other than 1 or 2 is treated as offline
                when (info.onlineStatus) {
                    1 -> statusInfo.status = 1
                    2 -> statusInfo.status = 2
                    else -> {
                        statusInfo.status = 0
                        // The offline time is copied only for the offline state.
                        statusInfo.timestamp = info.offlineTime
                    }
                }
                onlineStatus.setValue(statusInfo)
            }
        }
    }

    // Errors while loading the online status are ignored.
    fun onOnlineStatusError(throwable: Throwable) {
    }

    /**
     * Every path sets a value, so observers always get an array: the server's list on status 1
     * with entries, otherwise an empty one.
     */
    fun onLanguagesLoaded(resp: VeegoProto.AnchorLanguagesResponse) {
        if (resp.status == 1) {
            val respLanguages = resp.languages
            if (respLanguages != null && respLanguages.isNotEmpty()) {
                languages.setValue(resp.languages)
                return
            }
            languages.setValue(emptyArray())
        } else {
            languages.setValue(emptyArray())
        }
    }

    fun onLanguagesError(throwable: Throwable) {
        languages.setValue(emptyArray())
    }

    /**
     * Only the response's server time is kept.
     */
    fun onBirthDayServerTimeLoaded(response: VCProto.MainInfoResponse) {
        serverTime.setValue(response.serverTime)
    }

    // Errors while loading the server time are ignored.
    fun onBirthDayServerTimeError(e: Throwable?) {
    }

    /**
     * Takes the charms of the first account entry; a null response or a status other than 1 sets
     * nothing.
     */
    fun onCharmsLoaded(response: VCProto.AccountServiceResponse?) {
        if (response != null && response.status == 1) {
            val info = response.accountInfo[0]
            charms.setValue(info?.anchorAccount?.charms)
        }
    }

    fun onUserLoaded(user: User?) {
        this.user.setValue(user)
    }

    /**
     * A failed load clears user to null, just as a missing user does.
     */
    fun onUserError(e: Throwable?) {
        user.setValue(null)
    }
}
