/*
 * Builds the home screen's tab setup from the config value "home_tab_list" and logs tab-view
 * analytics events. build parses that value as a JSON array of tab names and creates a discovery
 * or story fragment for each recognised name. It then always appends the messages and profile
 * fragments and records each fragment's position. From those positions it derives bottom-bar icon
 * pairs, a position-to-name lookup and a name-to-position mapper, and packs them with the
 * fragments into a HomeTabConfig. The three log functions work apart from build and only send
 * events.
 */
package app.analytics4

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import app.analytics.EventTracker
import app.config.ConfigStore
import app.ui.host.NewDiscoveryFragment
import functions.MappingFunction
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.messages.MessagesFragment
import com.nordenor.chat.module.mine.MineViewerFragment
import com.nordenor.chat.module.story.flow.origin.StoryListFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray
import tracking.HomeTabTracker

object HomeTabs {
    /**
     * Marks a tab with no fragment; addTabEntry drops any tab whose index still holds this value.
     */
    private const val INDEX_DISABLE = -1

    const val TAB_DEF_DISCOVER = "discover"
    const val TAB_DEF_STORY = "story"
    const val TAB_DEF_MESSAGE = "message"
    const val TAB_DEF_MINE = "me"

    const val TARGET_CONVERSATION_LIST = "conversation_list"
    const val TARGET_STORY_FRIEND_LIST = "story_friend_list"
    const val TARGET_FRIEND_LIST = "friends_list"
    const val TARGET_STORY_LIST = "story_list"
    const val TARGET_EMPTY = "empty"

    const val PAGE_KEY_LIVE = "live"
    const val PAGE_KEY_CHAT_ROOM = "chatroom"
    const val PAGE_KEY_DETAIL = "details"


    /**
     * Only non-negative indexes are added, so a tab without a fragment never reaches tabs,
     * bottomItems or index2Name.
     */
    private fun addTabEntry(index: Int, name: String, tabs: ArrayList<Pair<String, Int>>) {
        if (index >= 0) {
            tabs.add(Pair(name, index))
        }
    }

    /**
     * Logs the fragment's default tab key as the page, or "unknown" when no fragment is given.
     */
    fun logDiscoveryTabTrack(fragment: NewDiscoveryFragment?) {
        EventTracker.logOneParams(
            "event_discover_videochat_show",
            "language_page",
            fragment?.getDefaultTabKey() ?: "unknown"
        )
    }

    /**
     * Index 0 logs the message page and 1 the friend page; any other index logs nothing.
     */
    fun logMessageTabTrack(index: Int) {
        when (index) {
            0 -> EventTracker.logEvent("event_message_page_show")
            1 -> EventTracker.logEvent("event_friend_page_show")
        }
    }

    /**
     * Indexes 0, 1 and 2 map to the all, friend and my_story pages; other indexes send no event.
     */
    fun logStoryTabTrack(index: Int) {
        when (index) {
            0 -> EventTracker.logStoryPage("all")
            1 -> EventTracker.logStoryPage("friend")
            2 -> EventTracker.logStoryPage("my_story")
        }
    }

    @JvmStatic
    fun build(): HomeTabConfig {
        val whitelistTab = mutableListOf<String>()
        val listJson = ConfigStore.getInstance().getStringPref("home_tab_list")
        // A missing or empty value, or a parse failure caught below, leaves the list empty, so
        // only the messages and profile tabs are built.
        if (!TextUtils.isEmpty(listJson)) {
            try {
                val jsonArray = JSONArray(listJson)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.opt(i)
                        // Non-string entries such as numbers or objects are skipped.
                        if (item is String) {
                            whitelistTab.add(item.toString())
                        }
                    }
                }

            } catch (e: Throwable) {
                AppHolder.getApp()
                try {
                    // Recording is wrapped so that a failure in the crash reporter cannot make
                    // build throw.
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignored: Throwable) {
                }
            }
        }

        val fragments = mutableListOf<Fragment>()
        for (name in whitelistTab) {
            // Names other than discover and story add nothing; a name listed twice adds two
            // fragments.
            when (name) {
                TAB_DEF_DISCOVER -> {
                    fragments.add(NewDiscoveryFragment())
                }

                TAB_DEF_STORY -> {
                    fragments.add(StoryListFragment().apply { arguments = Bundle() })
                }
            }
        }
        // Messages and profile tabs are always present
        fragments.add(MessagesFragment.newInstance())
        fragments.add(MineViewerFragment().apply { arguments = Bundle() })

        var discoverIndex = INDEX_DISABLE
        var storyIndex = INDEX_DISABLE
        var messageIndex = INDEX_DISABLE
        var meIndex = INDEX_DISABLE

        // Fragment equality is identity, so indexOf returns each fragment's own position, and for
        // a duplicated name the later position is kept. Example: ["story","discover"] gives story
        // 0, discover 1, message 2, me 3.
        fragments.forEach {
            when (it) {
                is NewDiscoveryFragment -> {
                    discoverIndex = fragments.indexOf(it)
                }

                is StoryListFragment -> {
                    storyIndex = fragments.indexOf(it)
                }

                is MessagesFragment -> {
                    messageIndex = fragments.indexOf(it)
                }

                is MineViewerFragment -> {
                    meIndex = fragments.indexOf(it)
                }
            }
        }
        val tabs = mutableListOf<Pair<String, Int>>()

        // Entries are added in this fixed order, not in position order, so with the example above
        // tabs is discover 1, story 0, message 2, me 3, and bottomItems keeps that order.
        addTabEntry(discoverIndex, TAB_DEF_DISCOVER, tabs as ArrayList<Pair<String, Int>>)
        addTabEntry(storyIndex, TAB_DEF_STORY, tabs)
        addTabEntry(messageIndex, TAB_DEF_MESSAGE, tabs)
        addTabEntry(meIndex, TAB_DEF_MINE, tabs)

        // Keyed by tab name, with a (normal, selected) drawable pair for each tab in the order of
        // tabs.
        val bottomItems = LinkedHashMap<String, Pair<Int, Int>>(4)
        for (item in tabs) {
            val drawables = when (item.first) {
                TAB_DEF_DISCOVER -> {
                    // Each array holds the selected drawable first, then the normal one; the
                    // bottom bar's pair takes them the other way round (normal, selected).
                    intArrayOf(R.drawable.ic_tab_discover_selected, R.drawable.ic_tab_discover)
                }
                TAB_DEF_STORY -> {
                    intArrayOf(R.drawable.ic_tab_stories_selected, R.drawable.ic_tab_stories)
                }

                TAB_DEF_MESSAGE -> {
                    intArrayOf(R.drawable.ic_tab_messages_selected, R.drawable.ic_tab_messages)
                }

                TAB_DEF_MINE -> {
                    intArrayOf(R.drawable.ic_tab_profile_selected, R.drawable.ic_tab_profile)
                }

                else -> {
                    null
                }
            }
            drawables?.let {
                if (item.second >= 0) {
                    bottomItems[item.first] =
                        Pair(
                            it[1], it[0]
                        )
                }
            }
        }

        val bottomBarConfig = bottomItems

        // Maps each fragment position back to its tab name, the reverse of TabIndexMapper.
        val index2Name = ArrayMap<Int, String?>()
        tabs.forEach {
            index2Name[it.second] = it.first
        }

        // Callers must pass an Int position; a position with no tab gives null.
        val target = MappingFunction<Any, Any?> { index2Name[it as Int] }

        val hasDiscoverTab = INDEX_DISABLE != discoverIndex
        // Without a discover tab the tracker receives a null fragment.
        val discoverFragment =
            if (hasDiscoverTab) (fragments.get(discoverIndex)) as NewDiscoveryFragment else null
        val tracker = HomeTabTracker(target, discoverFragment)

        // The returned fragment list is a new list holding the same fragment objects.
        return HomeTabConfig(
            mutableListOf<Fragment>().apply {
                clear()
                addAll(fragments)
            },
            bottomBarConfig,
            tracker,
            target,
            TabIndexMapper(discoverIndex, storyIndex, messageIndex, meIndex),
        )
    }

}
