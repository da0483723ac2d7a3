/*
 * Wraps a string-keyed map with chainable puts, JSON output and typed reads that fall back to a
 * default.
 */
package com.nordenor.chat.module.api

import java.util.HashMap
import org.json.JSONObject

class RequestParams {

    private val parameters: MutableMap<String, Any> = HashMap()

    companion object {
        @JvmStatic
        fun create(): RequestParams {
            return RequestParams()
        }

        @JvmStatic
        @JvmOverloads
        fun <V> get(params: RequestParams?, name: String?, default: V? = null): V? {
            return if (params == null) {
                String.format(
                    "you are getting %s's value from RequestParams, but RequestParams is null",
                    name
                )
                default
            } else {
                // The instance get returns null for a missing key, so the fallback to default
                // happens here. For example, with only "a" stored, get(params, "b", 5) returns 5.
                val value = params.get(name)
                if (value == null) default else value as V
            }
        }
    }

    fun put(name: String?, value: Any?): RequestParams {
        // Null or empty names and null values are dropped, so the map holds no null value and a
        // repeated name overwrites the earlier value.
        if (name.isNullOrEmpty() || value == null) return this
        parameters[name] = value
        return this
    }

    fun putAll(extends: Map<String, Any>?): RequestParams {
        // Entries are copied without the name check that put applies, so an empty key can enter
        // the map this way.
        if (extends.isNullOrEmpty()) return this
        parameters.putAll(extends)
        return this
    }

    fun toJson(): String {
        // Returns an empty string if JSONObject cannot convert the map.
        return try {
            val jsonObject = JSONObject(parameters)
            jsonObject.toString()
        } catch (ex: Exception) {
            ""
        }
    }

    fun get(name: String?): Any? {
        return get(name, null)
    }

    fun <V> get(name: String?, default: V?): V? {
        if (name.isNullOrEmpty()) return default
        // A missing key yields null here, not default; the companion get is the one that falls
        // back when a key is absent.
        return try {
            parameters[name] as V
        } catch (ex: ClassCastException) {
            default
        }
    }
}
