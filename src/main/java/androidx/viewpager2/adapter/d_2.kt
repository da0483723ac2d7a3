/*
 * Routes ViewPager2 page events by the kind a, casting b to the owner that kind expects, so
 * pairing a kind with the wrong owner throws ClassCastException on the first event. Kind 0
 * refreshes fragment lifecycles on both scroll-state changes and selection, kind 1 follows only
 * scroll offsets, and other kinds handle selection for the home screen.
 */
package androidx.viewpager2.adapter

import androidx.viewpager2.widget.ViewPager2
import app.databinding.HomeActivityBinding
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.module.messages.header.ViewPagerIndicator
import com.nordenor.chat.ui.widgets.Selectable
import app.callflow.HomePagerAdapter
import app.session.SessionManager

/**
 * Page change callback shared by several owners: kind 0 drives a fragment
 * lifecycle enforcer, kind 1 a [ViewPagerIndicator], any other kind a [HomeActivity].
 */
class d_2(
    val b: Any,
    val a: Int
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        when (a) {
            0 -> (b as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            1 -> {}
            else -> super.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (a) {
            // position is the left page and positionOffset its fraction toward the next one, e.g.
            // halfway from page 2 to page 3 gives 2 and 0.5.
            1 -> (b as ViewPagerIndicator).move(position, positionOffset)
            else -> super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        when (a) {
            0 -> (b as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            1 -> {}
            else -> {
                val activity = b as HomeActivity
                // Returns before any tab update when the activity has no binding yet.
                val binding = activity.binding ?: return
                val adapter = (binding as HomeActivityBinding).viewPager.adapter as HomePagerAdapter?

                if (adapter != null) {
                    activity.currentFragment = adapter.createFragment(position)
                    (activity.currentFragment as? Selectable)?.refresh()
                }

                // Runs even without an adapter, in which case currentFragment keeps its previous
                // value.
                activity.updateCurrentTabState()
                val sessionManager = SessionManager.getSessionManager()
                // Fetched when the flag is still unknown or set.
                if (sessionManager.freeNonMatchCall != false) {
                    sessionManager.fetchFreeCall()
                }
            }
        }
    }
}
