/*
 * Holds the on/off switch and the allow-list for BI events. Both are loaded from preferences at
 * construction and replaced when a server control response arrives. The companion forwards
 * callback values and passes responses to applyControlResponse, which updates the in-memory fields
 * and writes them back under the same preference keys.
 */
package app.analytics2

import android.content.Context
import androidx.emoji2.text.BiEventPreferences
import com.nordenor.chat.module.api.protocol.nano.VCProto
import java.util.Collections

class BiEventController(context: Context) {

    val prefs = BiEventPreferences(context.applicationContext, 5)
    @Volatile
    var acceptedEvents: MutableSet<String>? = prefs.getPreferences().getStringSet("bi_accept_events", null)
    @Volatile
    var eventsEnabled = prefs.getPreferences().getBoolean("enable_bi_events", true)

    companion object {
        // Forwards a value to the wrapped callback.
        @JvmStatic
        fun deliverError(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        // Forwards a value to the wrapped callback.
        @JvmStatic
        fun deliverResponse(callback: (Any?) -> Unit, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun consumeSecondResponse(controller: BiEventController, response: VCProto.EventsControlResponse?) {
            applyControlResponse(controller, response)
        }

        @JvmStatic
        fun ignoreError(error: Throwable?) {
        }

        private fun applyControlResponse(controller: BiEventController, response: VCProto.EventsControlResponse?) {
            // A null response, or any status other than 1, leaves both fields and the stored
            // values unchanged.
            if (response != null && response.status == 1) {
                if (response.enable) {
                    if (response.events.isNullOrEmpty()) {
                        controller.acceptedEvents = null
                    } else {
                        val accepted = HashSet<String>()
                        // A new set is filled and replaces the existing one. For example, a stored
                        // ["c"] becomes ["a","b"].
                        Collections.addAll(accepted, *response.events)
                        controller.acceptedEvents = accepted
                    }
                } else {
                    // Disabling stores an empty set, which is distinct from the null stored when
                    // an enabled response lists no events.
                    controller.acceptedEvents = HashSet()
                }
                controller.eventsEnabled = response.enable

                // The two values are written in two separate edits, each applied on its own.
                controller.prefs.getPreferences().edit().putBoolean("enable_bi_events", controller.eventsEnabled).apply()
                controller.prefs.getPreferences().edit().putStringSet("bi_accept_events", controller.acceptedEvents).apply()
            }
        }
    }
}
