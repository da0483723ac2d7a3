/*
 * Backs a ViewPager2 in HomeActivity with a caller-supplied list of fragments. It returns the
 * stored instance at each position, and the page count follows the list's current size.
 */
package app.callflow

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordenor.chat.module.home.HomeActivity
import java.util.ArrayList

class HomePagerAdapter(fragmentActivity: HomeActivity, mFragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    val fragments: ArrayList<Fragment>

    init {
        fragments = mFragmentList
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
