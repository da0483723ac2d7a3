/*
 * Loads the user's personal info for the Mine page and publishes it through mineInfo, where null
 * means the load failed. A new request cancels any pending one, so only the latest response
 * reaches observers. onCleared cancels the last request. The companion functions let callers set
 * the same LiveData directly.
 */
package com.nordenor.chat.module.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import async.executeAsync
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import io.reactivex.disposables.Disposable

class MineViewModel : ViewModel() {

    val mineInfo: MutableLiveData<VCProto.GetManualPersonalInfoResponse?> = MutableLiveData()
    private var requestDisposable: Disposable? = null

    fun requestMineInfo() {
        // Drop an unfinished earlier request so a slower old response cannot overwrite a newer
        // one.
        if (requestDisposable?.isDisposed == false) {
            requestDisposable?.dispose()
        }

        requestDisposable = ApiProvider.requestManualPersonalInfo()
            .executeAsync({
                mineInfo.value = it
            }, {
                mineInfo.value = null
            })
    }

    override fun onCleared() {
        // Stops a pending request from writing to mineInfo after the ViewModel is gone.
        if (requestDisposable?.isDisposed == false) {
            requestDisposable?.dispose()
        }
    }

    companion object {
        /** A loaded response (ProfileResponseConsumer kind 0) goes to the observers. */
        @JvmStatic
        fun onRequestSuccess(owner: MineViewModel, response: VCProto.GetManualPersonalInfoResponse?) {
            owner.mineInfo.value = response
        }

        /** A failed load (any other kind): null tells observers the load failed. */
        @JvmStatic
        fun onRequestError(owner: MineViewModel, error: Throwable?) {
            owner.mineInfo.value = null
        }
    }
}
