/*
 * Maps a tab name to its fragment position, using the indexes that HomeTabs.build computes.
 */
package app.analytics4

import android.text.TextUtils
import functions.MappingFunction

class TabIndexMapper(
    val discoverIndex: Int,
    val storyIndex: Int,
    val messageIndex: Int,
    val meIndex: Int
) : MappingFunction<Any, Any?> {
    override fun apply(key: Any): Any? {
        // The key must be a String; an empty or unknown name falls back to discoverIndex, which is
        // -1 when there is no discover tab.
        val tabName = key as String
        if (TextUtils.isEmpty(tabName)) {
            return discoverIndex
        }
        return when (tabName) {
            HomeTabs.TAB_DEF_MINE -> meIndex
            HomeTabs.TAB_DEF_DISCOVER -> discoverIndex
            HomeTabs.TAB_DEF_STORY -> storyIndex
            HomeTabs.TAB_DEF_MESSAGE -> messageIndex
            else -> discoverIndex
        }
    }

}
