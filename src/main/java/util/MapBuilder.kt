/*
 * Fills analytics parameter maps in two ways: create starts from the tracker's createCommonParams
 * map and adds two pairs, while putUserAndTarget writes the signed-in user's jid and a target into
 * a map the caller supplies. Every other method forwards its arguments unchanged to one of these
 * two, so a change to either core method reaches all its aliases.
 */
package util

import androidx.collection.ArrayMap
import app.analytics.EventTracker
import app.session.SessionUtils

/**
 * Builds the parameter maps of analytics events: the common parameters plus the given pairs, or
 * the current user's jid and a target under the given keys.
 */
object MapBuilder {

    @JvmStatic
    fun create(tracker: EventTracker, key1: String, value1: Any?, key2: String, value2: Any?): ArrayMap<String, Any?> {
        val params = tracker.createCommonParams()
        // The pairs go in after the common parameters, so a key equal to a common one replaces its
        // value, and if key1 equals key2, value2 is what remains.
        params[key1] = value1
        params[key2] = value2
        return params
    }

    /**
     * createParams, build, buildParams, of and params each just return create's result.
     */
    @JvmStatic
    fun createParams(tracker: EventTracker, key1: String, value1: Any?, key2: String, value2: Any?) =
        create(tracker, key1, value1, key2, value2)

    @JvmStatic
    fun build(tracker: EventTracker, key1: String, value1: Any?, key2: String, value2: Any?) =
        create(tracker, key1, value1, key2, value2)

    @JvmStatic
    fun buildParams(tracker: EventTracker, key1: String, value1: Any?, key2: String, value2: Any?) =
        create(tracker, key1, value1, key2, value2)

    @JvmStatic
    fun of(tracker: EventTracker, key1: String, value1: Any?, key2: String, value2: Any?) =
        create(tracker, key1, value1, key2, value2)

    @JvmStatic
    fun params(tracker: EventTracker, key1: String, value1: Any?, key2: String, value2: Any?) =
        create(tracker, key1, value1, key2, value2)

    /** Puts the current user's jid under [userKey] and [target] under [targetKey]. */
    @JvmStatic
    fun putUserAndTarget(session: Any?, params: MutableMap<String, Any?>, userKey: String, targetKey: String, target: Any?) {
        // session is not read; the jid comes from SessionUtils.
        params[userKey] = SessionUtils.getMyJid()
        // A null target is stored as a null value under targetKey, not left out.
        params[targetKey] = target
    }

    /**
     * This and the following put methods and fillParams forward to putUserAndTarget.
     */
    @JvmStatic
    fun putUserAndTargetJid(session: Any?, params: MutableMap<String, Any?>, userKey: String, targetKey: String, target: Any?) =
        putUserAndTarget(session, params, userKey, targetKey, target)

    @JvmStatic
    fun putJidParams(session: Any?, params: MutableMap<String, Any?>, userKey: String, targetKey: String, target: Any?) =
        putUserAndTarget(session, params, userKey, targetKey, target)

    @JvmStatic
    fun putWithJid(session: Any?, params: MutableMap<String, Any?>, userKey: String, targetKey: String, target: Any?) =
        putUserAndTarget(session, params, userKey, targetKey, target)

    @JvmStatic
    fun putParams(session: Any?, params: MutableMap<String, Any?>, userKey: String, targetKey: String, target: Any?) =
        putUserAndTarget(session, params, userKey, targetKey, target)

    @JvmStatic
    fun putJids(session: Any?, params: MutableMap<String, Any?>, userKey: String, targetKey: String, target: Any?) =
        putUserAndTarget(session, params, userKey, targetKey, target)

    @JvmStatic
    fun fillParams(session: Any?, params: MutableMap<String, Any?>, userKey: String, targetKey: String, target: Any?) =
        putUserAndTarget(session, params, userKey, targetKey, target)
}
