/*
 * Forwards download events to DownloadRefreshAdapter. Each callback reads the task's URL. Only
 * when the adapter has that URL in urlPositions does it post a message carrying the URL to the
 * adapter's main-looper handler, which then redraws the row.
 */
package app.chat.adapter

import com.nordenor.chat.module.download.DownloadListener
import com.nordenor.chat.module.download.DownloadTask
import com.nordenor.chat.module.download.FileDownloadTask

class DownloadProgressListener(val adapter: DownloadRefreshAdapter) : DownloadListener() {
    override fun onSuccess(task: DownloadTask) {
        // Every task reported here must be a FileDownloadTask, or the cast throws.
        val url = (task as FileDownloadTask).url
        if (adapter.urlPositions.containsKey(url)) {
            // The message codes are 1049 for progress, 1050 for success and 1051 for failure, and
            // the adapter's handleMessage matches on them.
            adapter.handler.sendMessage(adapter.handler.obtainMessage(1050, url))
        }
    }

    override fun onFailure(task: DownloadTask, e: Throwable) {
        val url = (task as FileDownloadTask).url
        if (adapter.urlPositions.containsKey(url)) {
            adapter.handler.sendMessage(adapter.handler.obtainMessage(1051, url))
        }
    }

    override fun onProgress(task: DownloadTask, pp: Int, max: Int) {
        val url = (task as FileDownloadTask).url
        if (adapter.urlPositions.containsKey(url)) {
            adapter.handler.sendMessage(adapter.handler.obtainMessage(1049, url))
        }
    }
}
