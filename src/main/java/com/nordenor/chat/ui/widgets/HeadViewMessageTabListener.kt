package com.nordenor.chat.ui.widgets

import com.google.android.material.tabs.TabLayout

/**
 * Each callback delegates to headView.updateTabTextView: c passes false, a and b pass true.
 */
class HeadViewMessageTabListener(private val headView: HeadViewMessage) : TabLayout.OnTabSelectedListener {
    override fun c(tab: TabLayout.Tab) {
        headView.updateTabTextView(tab, false)
    }

    override fun a(tab: TabLayout.Tab) {
        headView.updateTabTextView(tab, true)
    }

    override fun b(tab: TabLayout.Tab) {
        headView.updateTabTextView(tab, true)
    }
}
