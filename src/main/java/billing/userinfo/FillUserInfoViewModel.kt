/*
 * Holds the state for a page that collects payer information. The page config, sku and channel
 * fields feed buildUrl, which produces the page address. Token results are reported to analytics
 * and published through tokenLiveData. Success and failure both publish a value, with an empty
 * string meaning no token, so observers get one value for each response handled.
 */
package billing.userinfo

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.analytics.EventTracker
import app.session.SessionUtils

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.LocaleHelper

class FillUserInfoViewModel : ViewModel() {
  var pageConfig: VCProto.FillUserInfoPageConfig? = null
  var sku: String? = null
  var channelName: String? = null
  var channelType: String? = null

  var arguments: Bundle? = null

  // The page screen keeps the analytics bundle under this name.
  var bundle: Bundle? by ::arguments

  // Whether the page reported the payer information as saved.
  var isUpdated: Boolean = false

  @JvmField
  var mandatory: Boolean = false

  @JvmField
  var token: String? = null
  val tokenLiveData: MutableLiveData<String> = MutableLiveData<String>()

  /**
   * Logs the call as a success even when history is null. The token is published only when status
   * equals 1; any other status, or a null response, publishes an empty string.
   */
  fun onTokenResponse(history: VCProto.PaymentHistoryTokenResponse?) {
    EventTracker.logPaymentUserInfoTokenResult(true, null, this.arguments)
    history.toString()
    tokenLiveData.setValue(
      if (history != null && history.status == 1)
        history.token
      else
        "",
    )
  }

  /**
   * Logs the throwable's string form as the error message and publishes an empty token.
   */
  fun onTokenError(throwable: Throwable) {
    val errorMsg = throwable.toString()
    EventTracker.logPaymentUserInfoTokenResult(
      false,
      errorMsg,
      this.arguments,
    )
    tokenLiveData.setValue("")
  }

  /**
   * Returns null when there is no config or its url is empty. Otherwise it appends fixed query
   * parameters, with values added as they are and not encoded. A null field appears as the text
   * null; for example, a null sku gives sku=null.
   */
  fun buildUrl(): String? {
    if (pageConfig == null) {
      return null
    }
    val url = pageConfig!!.url
    if (TextUtils.isEmpty(url)) {
      return null
    } else {
      val psid = SessionUtils.getMyJid()
      val language = LocaleHelper.get().getLocale().language
      val country = DeviceUtils.getDeviceCountry()
      val isMandatory = isMandatory
      val stringBuilder = StringBuilder()
      stringBuilder.append(url)
      stringBuilder.append("?plat=android&jid=").append(psid)
      stringBuilder.append("&lang=").append(language)
      stringBuilder.append("&country=").append(country)
      stringBuilder.append("&packageName=com.nordenor.chat&versionCode=21&sku=").append(sku)
      stringBuilder.append("&channelName=").append(this.channelName)
      stringBuilder.append("&channelType=").append(this.channelType)
      stringBuilder.append("&isMandatory=").append(isMandatory)
      return stringBuilder.toString()
    }
  }

  /**
   * True only when a config exists and that config is marked mandatory.
   */
  val isMandatory: Boolean get() {
    if (pageConfig != null && pageConfig!!.isMandatory) {
      return true
    }
    return false
  }
}
