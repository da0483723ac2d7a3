/*
 * Starts loading older messages when scrolling reaches the top. onScrolled records the first
 * visible position. onScrollStateChanged inserts a loading row at index 0 when that position is 0,
 * no load is running and more data exists. It then scrolls to that row and asks the fragment to
 * sync history. Nothing in this class sets mIsLoading back to false, so no later load starts until
 * something else does.
 */
package app.chat.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.MessageType
import app.model.LoadMoreItem
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment

internal class LoadMoreScrollListener : RecyclerView.OnScrollListener() {
    var mFirstItemPosition = 0
    var mHasMoreData = false
    var mIsLoading = false

    var mFragment: MiAbsMessageFragment<*>? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This runs on every state change, not only idle, and returns at once when the top row is
        // not first visible or a load is in progress.
        if (mFirstItemPosition != 0 || mIsLoading) {
            return
        }

        mFragment?.let { fragment ->
            if (!mHasMoreData) return
            mIsLoading = true
            fragment.messageAdapter!!.apply {
                // The fragment's cached loading row is reused, or a new one of type Load is
                // created and cached on the fragment.
                val loadingItem = fragment.loadMoreItem ?: LoadMoreItem().apply {
                    fragment.loadMoreItem = this
                    type = MessageType.Load
                }
                fragment.messageAdapter!!.items.add(0, loadingItem)
            }.notifyDataSetChanged()
            fragment.recyclerView!!.smoothScrollToPosition(0)
            fragment.syncHistoryMessages()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The layout manager must be a LinearLayoutManager. When nothing is visible the position
        // is -1, which keeps loading from starting.
        mFirstItemPosition = layoutManager.findFirstVisibleItemPosition()
    }
}
