package androidx.emoji2.text

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's lazily opened preference file, as BiEventController keeps it
 * (kind 5): getPreferences() opens the BI event control file on first use.
 */
class BiEventPreferences(context: Context, @JvmField val kind: Int) {
    private val context: Context = context.applicationContext ?: context
    private var preferences: SharedPreferences? = null

    @Synchronized
    fun getPreferences(): SharedPreferences {
        if (preferences == null) {
            preferences = context.getSharedPreferences("bi_event_control", Context.MODE_PRIVATE)
        }
        return preferences!!
    }
}
