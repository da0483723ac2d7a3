/*
 * Builds a thumbnail from the video at the path held in a shared reference and uploads it through
 * the view model. Returns null when no path is set.
 */
package app.story.post

import app.anchor.model.ChatDraft
import com.nordenor.chat.utility.FileUtils
import kotlin.jvm.internal.Ref

class VideoThumbnailUpload(
    private val repository: StoryVideoViewModel,
    private val pathRef: Ref.ObjectRef<String?>,
) {
    suspend fun run(): ChatDraft? {
        val localPath = pathRef.element
        if (localPath == null) {
            return null
        }

        // The non-null assertion makes this call throw if no thumbnail file is produced.
        return repository.upload(FileUtils.createVideoThumbnail(localPath)!!)
    }
}
