/*
 * When the observed adapter's data changes, rebuilds the HeadViewMessage tab layout from the
 * titles fixed at construction, one tab per title in order. The rebuild is posted to the tab
 * layout's queue. AttachStateListener kind 0 unregisters this observer.
 */
package com.nordenor.chat.ui.widgets

import android.database.DataSetObserver

public class HeadViewDataObserver(private val headView: HeadViewMessage, private val tabTitles: List<String>): DataSetObserver() {
    override fun onChanged() {
        super.onChanged()
        headView.binding.tabLayout.post { updateTabs(headView, tabTitles) }
    }

    companion object {
        private fun updateTabs(headView: HeadViewMessage, tabTitles: List<String>) {
            val binding = headView.binding

            binding.tabLayout.removeAllTabs()

            for (tabTitle in tabTitles) {
                headView.binding.tabLayout.addTab(headView.createTab((tabTitle)))
            }
        }
    }
}
