/*
 * Holds an analytics event's name, path, parameters and activity name as public fields, and offers
 * static entry points that hand parsing of one JSON object or an array to AnalyticsEventParser.
 */
package app.events

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AnalyticsEvent(
    @JvmField val eventName: String,
    method: EventMethod,
    type: EventType,
    appVersion: String,
    @JvmField val path: ArrayList<Any?>,
    @JvmField val parameters: ArrayList<Any?>,
    componentId: String,
    pathType: String,
    @JvmField val activityName: String
) {
    companion object {
        /**
         * Java callers must handle JSONException and IllegalArgumentException from parsing, and
         * the result may be null.
         */
        @JvmStatic
        @Throws(JSONException::class, IllegalArgumentException::class)
        fun getInstanceFromJson(jsonObject: JSONObject?): AnalyticsEvent? =
            AnalyticsEventParser.parseEvent(jsonObject)

        @JvmStatic
        fun parseArray(jsonArray: JSONArray?): List<AnalyticsEvent?>? =
            AnalyticsEventParser.parseEvents(jsonArray)
    }
}
