package androidx.core.content.res

import app.fragment.BaseFragment

/**
 * A progress update posted to the UI thread; kind 2 shows the upload progress (0-99) on the
 * target fragment's progress dialog.
 */
class UploadProgressRunnable(private val progress: Int, private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            2 -> BaseFragment.setProgress(target as BaseFragment<*>, progress)
        }
    }
}
