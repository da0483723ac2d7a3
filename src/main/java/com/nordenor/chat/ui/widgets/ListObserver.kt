package com.nordenor.chat.ui.widgets

import androidx.lifecycle.Observer
import com.nordenor.chat.module.search.SearchActivity

/** Observer of the search results (kind 5): hands each new list to the screen. */
class ListObserver(private val activity: SearchActivity, private val kind: Int) : Observer<List<Any>> {
    override fun onChanged(value: List<Any>) {
        activity.showResult(value)
    }
}
