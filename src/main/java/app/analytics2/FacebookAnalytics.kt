package app.analytics2

import android.content.Context
import app.analytics.AnalyticsTracker
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import com.nordenor.chat.MiApp
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalytics(context: Context) : AnalyticsTracker(context) {

    var logger: AppEventsLogger?=null

    companion object {


        /**
         * Built once on first access with the app context. logger is assigned before the instance
         * is returned; it stays null while the Facebook SDK is uninitialized (as InstanceProvider
         * checks), so the events are dropped.
         */
        val sharedInstance: FacebookAnalytics by lazy {
            val app = MiApp.getApp()
            val instance = FacebookAnalytics(app)
            if (FacebookSdk.isInitialized()) instance.logger = AppEventsLogger.newLogger(
                app, null, null
            )
            instance
        }
    }

    override fun setUserId(userId: String) {
        try {
            // A null logger throws here. The exception is caught and printed, so the user id is
            // not set.
            logger!!
            AppEventsLogger.setUserID(userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEvent(event: String, eventParameter: Map<String, Any?>) {
        try {
            val eventLogger = logger!!
            // Parameter values are converted to strings before bundling.
            val bundle = toBundle(toStringMap(eventParameter))
            eventLogger.logEvent(event, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEventWithValue(
        properties: Map<String, Any?>,
        currency: String?,
        value: Double
    ) {
        try {
            val eventLogger = logger!!
            // BigDecimal.valueOf uses the double's decimal string, so 0.1 stays 0.1. A non-ISO
            // currency code throws here and the purchase is not logged.
            val amount = BigDecimal.valueOf(value)
            val purchaseCurrency = Currency.getInstance(currency)
            val bundle = toBundle(toStringMap(properties))
            val core = eventLogger
            // Skipped while CrashShield marks the logger core as crashing. A throwable from
            // logPurchase goes to CrashShield, not the outer catch.
            if (!CrashShield.isObjectCrashing(core)) {
                try {
                    core.logPurchase(amount, purchaseCurrency, bundle)
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, core)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
