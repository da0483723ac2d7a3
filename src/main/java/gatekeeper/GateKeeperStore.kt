package gatekeeper

import com.facebook.FacebookSdk
import java.util.concurrent.ConcurrentHashMap

/*
 * GateKeeperStore manages the in-memory store of gate keepers, keyed by application ID.
 */
class GateKeeperStore {
    /**
     * The outer map is keyed by application ID, and each inner map is keyed by GateKeeper name.
     */
    val gateKeepers =
        ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /*
     * For a given application ID and GateKeeper name, return a GateKeeper object.
     *
     * @param appId An application ID
     * @param name The GateKeeper name
     * @return A GateKeeper object, or null if none is stored
     */
    fun getGateKeeper(appId: String = FacebookSdk.getApplicationId(),
                      name: String): GateKeeper? {
        return gateKeepers[appId]?.get(name)
    }

    /*
     * For a given application ID and GateKeeper name, return a Boolean value indicating its state.
     *
     * @param appId An application ID
     * @param name The GateKeeper name
     * @return A GateKeeper value, or defaultValue if none is stored
     */
    fun getGateKeeperValue(
        appId: String = FacebookSdk.getApplicationId(),
        name: String,
        defaultValue: Boolean
    ): Boolean {
        // A stored false is returned as false, and defaultValue applies only when no entry exists.
        return getGateKeeper(appId, name)?.value ?: defaultValue
    }

    /*
     * Resets the cache of gate keepers.
     *
     * @param appId An application ID
     */
    fun resetCache(appId: String = FacebookSdk.getApplicationId()) {
        // After removal, lookups for this app ID return null or defaultValue until it is set
        // again.
        gateKeepers.remove(appId)
    }

    /*
     * Sets a new GateKeeper value.
     *
     * @param appId An application ID
     * @param gateKeeper A GateKeeper object
     */
    fun setGateKeeper(appId: String = FacebookSdk.getApplicationId(),
                      gateKeeper: GateKeeper) {
        // The inner map is created on the first write for an app ID, and a later entry with the
        // same name replaces the earlier one.
        if (!gateKeepers.containsKey(appId)) {
            gateKeepers[appId] = ConcurrentHashMap()
        }
        gateKeepers[appId]?.put(gateKeeper.name, gateKeeper)
    }

    /**
     * Sets a GateKeeper value.
     *
     * @param appId An application ID
     * @param name GateKeeper name
     * @param value GateKeeper value
     */
    fun setGateKeeperValue(appId: String = FacebookSdk.getApplicationId(),
                           name: String,
                           value: Boolean) {
        setGateKeeper(appId, GateKeeper(name, value))
    }

    /**
     * Sets a list of GateKeeper, replacing those stored for the application ID.
     *
     * @param appId An application ID
     * @param gateKeeperList A list of GateKeeper
     */
    fun setGateKeepers(
        appId: String = FacebookSdk.getApplicationId(),
        gateKeeperList: List<GateKeeper>
    ) {
        // A fresh map is swapped in whole, and for duplicate names the last one in the list wins.
        val gks = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper in gateKeeperList) {
            gks[gateKeeper.name] = gateKeeper
        }
        // An empty list stores an empty map, so dumpGateKeepers returns an empty list rather than
        // null.
        gateKeepers[appId] = gks
    }

    /*
     * Returns the gate keepers stored for an application ID, or null if none are stored.
     */
    fun dumpGateKeepers(
        appId: String = FacebookSdk.getApplicationId()
    ): ArrayList<GateKeeper>? {
        // The caller receives a copy, so changes to the returned list do not affect the store.
        return gateKeepers[appId]?.values?.let {
            ArrayList(
                it
            )
        }
    }
}
