package gatekeeper

/*
 * Pairs a GateKeeper name with a value to indicate if it's on or off.
 */
data class GateKeeper(val name: String, val value: Boolean)
