/*
 * Publishes a story made of pictures and videos, with optional text. It resets the retry count and
 * logs the source type. On the IO dispatcher it uploads each PostModel in list order, reporting
 * progress after each one. The collected drafts go into an UploadBatch labelled with the text, and
 * the live data records whether the batch request returned status 1.
 */
package app.story.post

import app.analytics.EventTracker
import app.anchor.model.ChatDraft
import com.nordenor.chat.module.story.post.PostModel
import kotlinx.coroutines.Dispatchers
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PublishStoryAction(
    private val repository: StoryVideoViewModel,
    private val text: String,
    private val items: ArrayList<Any>,
) {

    suspend fun publish() {

        repository.uploadRetryCount = 0

        // An empty text means a picture-only post; any text makes it "text_picture".
        val sourceType = if (text.isEmpty()) "picture" else "text_picture"
        repository.sourceType = sourceType
        EventTracker.logPublishStory(sourceType)

        val request = UploadBatch().apply {
            label = text
        }

        withContext(Dispatchers.IO) {
            var medias = ArrayList<ChatDraft?>()
            // Items that are not PostModel are skipped, so medias and the progress totals count
            // only posted models.
            items.forEachIndexed { index, any ->

                if (any is PostModel) {
                    if (any.isVideo) {
                        val flow = getVideoDraft(any)
                        // The flow emits a single value, so filterNotNull().first() waits for that
                        // upload. If the draft is null, nothing passes the filter and first()
                        // throws.
                        val videoDraft = flow.filterNotNull().first()
                        medias.add(videoDraft)
                        repository.disPatchPostResult(PostResultModel(PostResultModel.POST_DOING).apply {
                            postProgress = 50
                            // total is the number of drafts gathered so far, not the size of the
                            // list. The progress value is fixed per media type.
                            total = medias.size
                        })
                    } else {
                        val draft = getImageDraft(any.uri) as ChatDraft
                        medias.add(draft)
                        repository.disPatchPostResult(PostResultModel(PostResultModel.POST_DOING).apply {
                            postProgress = 80
                            total = medias.size
                        })
                    }
                }
            }
            request.medias = medias
        }
        // The request runs on IO, but the comparison and the assignment happen back in the
        // caller's context. postResultLiveData becomes true only when status equals 1.
        repository.postResultLiveData.value = withContext(Dispatchers.IO) {
            repository.UploadRequestAction(request)
        }.status == 1
    }

    /** Uploads a picked video; the flow emits its draft (text = the video's URL). */
    private fun getVideoDraft(model: PostModel): Flow<ChatDraft?> =
        flow { emit(repository.FileUpload(repository.UploadUriCoroutine(model.uri))) }

    /** Uploads a picked picture; the draft's text is the picture's URL. */
    private suspend fun getImageDraft(uri: Uri): ChatDraft? = repository.FileUpload(repository.UploadUriCoroutine(uri))
}
