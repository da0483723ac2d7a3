/*
 * Maps the bottom bar's selected index to a tab tag and logs that tab's page-show event, passing
 * secondIndex to the story and message loggers.
 */
package tracking

import app.analytics4.HomeTabs
import app.ui.host.NewDiscoveryFragment
import functions.MappingFunction

/** Logs the page-show event of the tab that the bottom bar selects. */
class HomeTabTracker(
    private val tagByIndex: MappingFunction<Any, Any?>,
    private val discoverFragment: NewDiscoveryFragment?
) {
    fun onTabChanged(index: Int, secondIndex: Int) {
        // A tag other than discover, story or message, null included, logs nothing.
        when (tagByIndex.apply(index)) {
            HomeTabs.TAB_DEF_DISCOVER -> HomeTabs.logDiscoveryTabTrack(discoverFragment)
            HomeTabs.TAB_DEF_STORY -> HomeTabs.logStoryTabTrack(secondIndex)
            HomeTabs.TAB_DEF_MESSAGE -> HomeTabs.logMessageTabTrack(secondIndex)
        }
    }
}
