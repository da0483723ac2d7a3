/*
 * Redraws list rows as downloads report progress. urlPositions maps a URL to a row index,
 * DownloadProgressListener posts coded messages for tracked URLs to a main-looper handler, and
 * handleMessage redraws that row. The download listener is registered on attaching to a
 * RecyclerView and when that RecyclerView's view attaches to a window. Detaching from either one
 * unregisters the listener, drops pending success and failure messages, and empties the map.
 */
package app.chat.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.multitype.BaseListAdapter
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.download.DownloadManager
import com.nordenor.chat.ui.widgets.ToastUtils

class DownloadRefreshAdapter : BaseListAdapter(), Handler.Callback {
    var recyclerView: RecyclerView? = null
    /**
     * The handler is built on the main looper with this adapter as its callback, so
     * notifyItemChanged and the toast run on the UI thread, whichever thread posts.
     */
    val handler: Handler = Handler(Looper.getMainLooper(), this)
    /**
     * Keys are URLs, and each value is the row index to redraw. A URL with no entry gets no
     * messages from the listener.
     */
    val urlPositions: HashMap<Any?, Int> = HashMap()
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The detach forgot the rows' URLs; binding the rows again tracks them and shows
            // downloads that ended meanwhile.
            DownloadManager.get().addListener(downloadListener)
            notifyDataSetChanged()
        }

        override fun onViewDetachedFromWindow(v: View) {
            // A view that detaches from its window stops tracking until it is attached again,
            // where the listener is re-added.
            handleLiveDestroy()
        }
    }

    private val downloadListener = DownloadProgressListener(this)

    private fun handleLiveDestroy() {
        DownloadManager.get().removeListener(downloadListener)
        handler.removeMessages(1050)
        handler.removeMessages(1051)
        urlPositions.clear()
    }

    private fun refreshItemForMessage(message: Message) {
        val key = message.obj ?: return
        // A stored index can outlive a shrink of items. For example, index 5 with 3 items is
        // dropped rather than notifying a row that does not exist.
        val index = urlPositions[key] ?: return
        if (index !in 0..<items.size) {
            return
        }
        notifyItemChanged(index)
    }

    override fun handleMessage(msg: Message): Boolean {
        return when (msg.what) {
            1049, 1050 -> {
                refreshItemForMessage(msg)
                true
            }

            1051 -> {
                refreshItemForMessage(msg)
                // A failure redraws the row like the other codes and also shows a short toast.
                ToastUtils.makeText(AppHolder.app, R.string.download_failed_hint, Toast.LENGTH_SHORT).show()
                true
            }

            else -> false
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        DownloadManager.get().addListener(downloadListener)
        recyclerView.addOnAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removing the attach listener first means a later window detach of this view cannot
        // re-run the cleanup on an adapter that is no longer in use.
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        this.recyclerView = null
        DownloadManager.get().removeListener(downloadListener)
        handler.removeMessages(1050)
        handler.removeMessages(1051)
        urlPositions.clear()
    }
}
