package com.nordenor.chat.module.live.view

import com.google.android.material.tabs.TabLayout
import app.databinding.VideoGiftsBinding

public class TabPageBindingListener(binding: VideoGiftsBinding) : TabLayout.OnTabSelectedListener {
    private val binding: VideoGiftsBinding = binding
    override fun a(tab: TabLayout.Tab) {
    }

    override fun b(tab: TabLayout.Tab) {
        // This relies on tab order matching page order, since the tab position is used directly as
        // the page index.
        binding.viewPager.setCurrentItem(tab.position)
    }

    override fun c(tab: TabLayout.Tab) {
    }
}
