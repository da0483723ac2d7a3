/*
 * Publishes a video story in one pass: the picked Uri is resolved to a file path, the video and
 * its thumbnail are uploaded one after the other, and both URLs go out in a single story request.
 * The outcome lands in the view model's postResultLiveData.
 */
package app.story.post

import android.net.Uri
import app.analytics.EventTracker
import com.nordenor.chat.module.api.protocol.nano.VCProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class StoryVideoUploadCoroutine(val viewModel: StoryVideoViewModel,val videoUri: String, val videoPath: Uri) {
    suspend fun uploadCompressedFiles(scope: CoroutineScope) {

        viewModel.uploadStep = 1
        viewModel.uploadRetryCount = 0
        // An empty text marks a video-only story; sourceType is also what the view model's failure
        // handlers log.
        viewModel.sourceType = if(videoUri.isEmpty()) "video" else "text_video"
        EventTracker.logPublishStory(viewModel.sourceType)
        val uploadBatch = UploadBatch()
        uploadBatch.label = videoUri
        val uriRes = withContext(Dispatchers.IO) { viewModel.UploadUriCoroutine(videoPath) }
        if(uriRes.isNullOrEmpty()) {
            viewModel.postResultLiveData.value = false
            // Cancelling does not stop this body at once, so the log and return below still run.
            scope.cancel("upload video path is null", Throwable("upload video path failed"))
            EventTracker.logPublishResult(viewModel.sourceType, "failed", "upload video path is null")
            return
        }
        val file = withContext(Dispatchers.IO) { viewModel.FileUpload(uriRes) }
        val thumbnail = withContext(Dispatchers.IO) { viewModel.VideoThumbnailUpload(uriRes) }
        val storyVideo = VCProto.StoryVideo()
        if(thumbnail != null) {
            storyVideo.coverUrl = thumbnail.text
        }
        if(file != null) {
            storyVideo.videoUrl = file.text
        }
        uploadBatch.results.add(storyVideo)
        // True only when the response status is 1; withContext returns to the caller's dispatcher,
        // where the value is set.
        viewModel.postResultLiveData.value = withContext(Dispatchers.IO) { viewModel.UploadRequestAction(uploadBatch) }.status == 1
    }
}
