/*
 * Adapts an account-service callback to one that receives a single AccountInfo, failing with
 * "account is null" when the info array is null or empty, or when its first entry lacks an
 * anchorAccount.
 */
package app.calling

import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto

class AccountInfoCallback(val apiCallback: ApiCallback<VCProto.AccountInfo>) : ApiCallback<VCProto.AccountServiceResponse> {

    override fun onFail(reason: String) {
        this.apiCallback.onFail(reason)
    }

    override fun onSuccess(accountServiceResponse: VCProto.AccountServiceResponse) {
        val accountInfoArr = accountServiceResponse.accountInfo
        if (accountInfoArr == null || accountInfoArr.isEmpty() || accountInfoArr[0].anchorAccount == null) {
            this.apiCallback.onFail("account is null")
        } else {
            this.apiCallback.onSuccess(accountServiceResponse.accountInfo[0])
        }
    }
}
