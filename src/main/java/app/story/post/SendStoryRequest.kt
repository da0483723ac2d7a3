/*
 * Posts a text-only story. It wraps the text in an UploadBatch with no media, sends it on the IO
 * dispatcher through UploadRequestTask, and stores the returned value in postResultLiveData.
 */
package app.story.post

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendStoryRequest(
    private val text: String,
    private val repository: StoryVideoViewModel,
) {
    suspend fun send() {

        val request = UploadBatch().apply {
            label = text
        }

        val result = withContext(Dispatchers.IO) {

            UploadRequestTask(repository, Ref.ObjectRef<UploadBatch>().apply {
                element = request
            }).run()
        }

        repository.postResultLiveData.value = result
    }
}
