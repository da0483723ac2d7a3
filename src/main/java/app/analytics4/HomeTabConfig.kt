package app.analytics4

import androidx.fragment.app.Fragment
import functions.MappingFunction
import tracking.HomeTabTracker

/**
 * What HomeTabs.build gives HomeActivity: the tab fragments in page order, the bottom bar's items,
 * the tab tracker, and the lookups from page index to tab name and back.
 */
class HomeTabConfig(
    val fragments: List<Fragment>,
    val tabItems: LinkedHashMap<String, Pair<Int, Int>>,
    val tracker: HomeTabTracker,
    val tagByIndex: MappingFunction<Any, Any?>,
    val indexByTag: MappingFunction<Any, Any?>
)
