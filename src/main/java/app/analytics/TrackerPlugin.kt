package app.analytics

/**
 * A tracker in the registry that is told when the install attribution (media source, campaign,
 * ad group) becomes known.
 */
interface TrackerPlugin {
    fun onUserAttributionChanged(userAttribution: Map<String, Any>)
}
