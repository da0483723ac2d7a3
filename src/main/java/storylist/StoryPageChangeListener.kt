package storylist

import androidx.viewpager.widget.ViewPager
import app.analytics4.HomeTabs

/** Logs the story tab (all, friend, my stories) each time the story pager selects one. */
class StoryPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        HomeTabs.logStoryTabTrack(position)
    }
}
