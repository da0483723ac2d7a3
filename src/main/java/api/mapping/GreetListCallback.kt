/*
 * Receives the auto-greet list response and stores it, together with the language the callback was
 * built with, on the AutoGreetManager.
 */
package api.mapping

import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import timber.log.Timber as LogUtils

/**
 * 请求回复
 */
class GreetListCallback(private val autoGreetManager: AutoGreetManager, private val language: String) :
    ApiCallback<VCProto.MsgAutoGreetListResponse> {
    override fun onSuccess(response: VCProto.MsgAutoGreetListResponse) {
        autoGreetManager.localeString = language
        autoGreetManager.cachedInfos = response.msgGreetInfo
    }

    override fun onFail(reason: String) {
        // A failure is only logged; the manager's cached list and locale stay as they were.
        LogUtils.e("error reason = " + reason)
    }
}
