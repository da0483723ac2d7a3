package cache

import app.storage.FileDownloader
import io.reactivex.functions.Function
import java.io.File

/** Maps a voice message's URL to its local file, downloading it into path when not cached yet. */
class CacheVoiceFunction(
    @JvmField val fileCache: FileDownloader,
    @JvmField val path: String,
    @JvmField val url: String?,
) : Function<String, String> {
    override fun apply(t: String): String {
        if (!File(path).isFile) {
            fileCache.download(url, path)
        }
        return path
    }
}
