/*
 * Uploads the file at the path held in a shared reference through the view model and returns its
 * draft, or null when no path is set.
 */
package app.story.post

import app.anchor.model.ChatDraft
import kotlin.jvm.internal.Ref
import java.io.File

class FileUpload(
    private val repository: StoryVideoViewModel,
    private val pathRef: Ref.ObjectRef<String?>,
) {
    suspend fun run(): ChatDraft? {
        val localPath = pathRef.element
        if (localPath == null) {
            return null
        }

        return repository.upload(File(localPath))
    }
}
