/*
 * Obtains the device advertising ID. On devices whose Build.MANUFACTURER equals one fixed name, it
 * reads a system secure setting. On all others it reaches Google Play services through reflection.
 * Either path can return null.
 */
package app.analytics2

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient

object AdvertisingIdHelper {

    private const val SETTING_ADVERTISING_ID = "advertising_id"

    // Reads the advertising ID through reflection; any failure yields null.
    @JvmStatic
    fun fetchReflectedId(context: Context?): String? {
        return try {
            val infoMethod = AdvertisingIdClient::class.java
                .getMethod("getAdvertisingIdInfo", Context::class.java)
            // The method is static, so it is invoked with a null receiver. A null info object
            // gives null, and a non-String id also gives null through the caught cast failure.
            val adInfo = infoMethod.invoke(null, context)
            if (adInfo != null) {
                val getIdMethod = adInfo.javaClass.getMethod("getId")
                getIdMethod.invoke(adInfo) as String
            } else {
                null
            }
        } catch (ignored: Exception) {
            null
        }
    }

    @JvmStatic
    fun getAdvertisingId(context: Context): String? {
        return if ("Amazon" == Build.MANUFACTURER) {
            Settings.Secure.getString(context.contentResolver, SETTING_ADVERTISING_ID)
        } else {
            fetchReflectedId(context)
        }
    }
}
