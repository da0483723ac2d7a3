/*
 * Holds server endpoints and per-domain host and port lookups parsed from JSON by Gson, which
 * matches the @SerializedName keys to the fields.
 */
package app.config6

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class ServerConfig(
    cCApiUrl: String,
    trackUrl: String,
    domainMap: ArrayMap<String, String>,
    portMap: ArrayMap<String, Int>,
    isCache: Boolean,
    source: String
) {
    @field:SerializedName("CCApiUrl")
    val cCApiUrl: String = cCApiUrl
        // -Dchat.ccApiUrl points the app at a control center on this machine (the stand-in in stubs/).
        get() = System.getProperty("chat.ccApiUrl") ?: field

    /**
     * When the system property chat.trackUrl is set, it wins over the parsed value in the same
     * way.
     */
    @field:SerializedName("TrackUrl")
    val trackUrl: String = trackUrl
        get() = System.getProperty("chat.trackUrl") ?: field

    @field:SerializedName("domainMap")
    private val domainMap: Map<String, String> = domainMap

    @field:SerializedName("portMap")
    private val portMap: Map<String, Int> = portMap

    @field:SerializedName("isCache")
    val isCache: Boolean = isCache

    @field:SerializedName("source")
    val source: String = source

    /**
     * Returns the mapped host for a domain, or the domain itself when it has no entry.
     */
    fun resolveDomain(domain: String): String =
        domainMap[domain] ?: domain

    /**
     * A null or unlisted domain gets port 5222.
     */
    fun getPort(domain: String?): Int =
        portMap[domain] ?: 5222

    companion object {
        /**
         * Malformed JSON surfaces as JsonSyntaxException.
         */
        @JvmStatic
        @Throws(JsonSyntaxException::class)
        fun fromJson(json: String?): ServerConfig =
            Gson().fromJson(json, ServerConfig::class.java)
    }
}
