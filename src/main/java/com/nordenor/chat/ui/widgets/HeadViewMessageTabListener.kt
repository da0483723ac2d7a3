package com.nordenor.chat.ui.widgets

import com.google.android.material.tabs.TabLayout

/**
 * Each callback delegates to headView.updateTabTextView: unselected passes false, selected and
 * reselected pass true.
 */
class HeadViewMessageTabListener(private val headView: HeadViewMessage) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {
        headView.updateTabTextView(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        headView.updateTabTextView(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        headView.updateTabTextView(tab, true)
    }
}
