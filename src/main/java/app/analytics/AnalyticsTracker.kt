/*
 * Base class for one analytics backend. Subclasses must implement keyed events and setUserId. The
 * parameterless event, value events and user properties have defaults, and attribution changes are
 * routed into setUserProperties. The companion offers helpers that turn a parameter map into a
 * string map or an Android Bundle.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.collection.ArrayMap

abstract class AnalyticsTracker(val context: Context) : TrackerPlugin {
    abstract fun onEvent(eventName: String, parameters: Map<String, Any?>)
    abstract fun setUserId(userId: String)

    /** An event without parameters. */
    open fun onEvent(eventName: String) {
        // A fresh empty map means subclasses always get a non-null parameter map.
        onEvent(eventName, HashMap())
    }

    open fun onEventWithValue(
        properties: Map<String, Any?>,
        name: String?,
        value: Double
    ) {
    }

    open fun setUserProperties(properties: Map<String, Any?>){
    }

    /** The attribution becomes user properties of this tracker. */
    override fun onUserAttributionChanged(userAttribution: Map<String, Any>) {
        setUserProperties(userAttribution)
    }

    companion object {


        /**
         * Copies every key, turning each value into its toString form and a null value into the
         * literal text "null". For example, {"a"=1, "b"=null} becomes {"a"="1", "b"="null"}.
         */
        fun toStringMap(parameter: Map<String, Any?>): ArrayMap<String, String> {
            val newHashMap = ArrayMap<String, String>()
            val keys: Set<String> = parameter.keys
            for (key in keys) {
                val value = parameter[key]
                newHashMap[key] = value?.toString() ?: "null"
            }
            return newHashMap
        }

        /**
         * Only String, Int, Long, Float, Double, Short and Boolean values are copied. Null or any
         * other type is left out of the Bundle, and only "Unknown" is printed.
         */
        fun toBundle(map: Map<String, Any?>): Bundle {
            val bundle = Bundle()
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                when (value) {
                    is String ->
                        bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else ->
                        println("Unknown")
                }
            }
            return bundle
        }
    }
}
