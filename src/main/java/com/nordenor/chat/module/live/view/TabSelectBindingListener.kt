/*
 * Keeps the emoji pager in step with its tabs: selecting a tab moves pager to the page at the same
 * position, while reselecting or unselecting does nothing.
 */
package com.nordenor.chat.module.live.view

import com.google.android.material.tabs.TabLayout
import app.databinding.VideoEmojisBinding

class TabSelectBindingListener(binding: VideoEmojisBinding) : TabLayout.OnTabSelectedListener {
    private val binding: VideoEmojisBinding = binding
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.pager.setCurrentItem(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
