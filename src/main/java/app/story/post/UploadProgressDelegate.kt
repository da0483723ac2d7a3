package app.story.post

import upload.UploadListener

/** Hears an upload's progress in percent (0 to 100); onError takes a failure message. */
abstract class UploadProgressDelegate : UploadListener {
    abstract fun onProgress(progress: Int)

    abstract fun onError(onError: String?)

    override fun onProgress(uploadedBytes: Long, totalBytes: Long) {
        if (totalBytes > 0) onProgress((uploadedBytes * 100 / totalBytes).toInt())
    }
}
