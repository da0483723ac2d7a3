/*
 * Holds the state of story publishing and the suspending steps it uses. post() starts one
 * coroutine on viewModelScope with mainScope as its exception handler, handing a video to
 * StoryVideoUploadCoroutine and pictures otherwise to PublishStoryAction. Rx calls are bridged
 * with suspendCoroutine, so callers await them and get failures as exceptions.
 */
package app.story.post

import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventTracker
import app.anchor.model.ChatDraft
import app.session.SessionUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.story.post.PostModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class StoryVideoViewModel : ViewModel() {
    val uploadStateLiveData = MutableLiveData<UploadState>()
    val postResultLiveData = MutableLiveData<Boolean>()
    val progressLiveData = MutableLiveData<Float>()
    var uploadRetryCount = 0
    var uploadStep = 1
    /**
     * Limits come from the session's story config; a null anywhere on the chain gives the
     * fallback: 2 here, 20 for both durations, 5 for videoSize.
     */
    val imageSize
        get() = SessionUtils.getSessionManager().mainInfo?.commonConfig?.storyConfig?.maxImageSize ?: 2
    val videoDuration
        get() = SessionUtils.getSessionManager().mainInfo?.commonConfig?.storyConfig?.maxVideoDuration ?: 20
    val videoLessDuration
        get() = SessionUtils.getSessionManager().mainInfo?.commonConfig?.storyConfig?.minVideoDuration ?: 20
    val videoSize
        get() = SessionUtils.getSessionManager().mainInfo?.commonConfig?.storyConfig?.maxVideoSize ?: 5
    /**
     * Set per publish, for example "video" or "text_video", and read by both exception handlers
     * when they log a failure.
     */
    var sourceType = "text"
    val ioScope = CoroutineExceptionHandler { _, throwable ->
        EventTracker.logPublishResult(sourceType, "failed", throwable.message.toString())
    }
    /**
     * Installed in post's launch, so an exception from any publishing step is logged with the
     * current sourceType.
     */
    private val mainScope = CoroutineExceptionHandler { _, throwable ->
        EventTracker.logPublishResult(sourceType, "failed", throwable.message.toString())
    }
    private val mMoment = PostModel(Uri.EMPTY, true)

    /**
     * Suspends until the Rx upload finishes: success resumes with the ChatDraft, and an error is
     * rethrown in the caller. Progress from 0 to 100 is posted as a fraction, so 75 becomes 0.75,
     * and an error resets it to 0.
     */
    suspend fun upload(file: File) = suspendCoroutine<ChatDraft> { continuation ->
        ApiHelper.uploadFile(file, object : UploadProgressDelegate() {
            override fun onProgress(progress: Int) {
                progressLiveData.postValue(progress / 100f)
            }

            override fun onError(onError: String?) {
                progressLiveData.postValue(0f)
            }
        }).subscribe({
            continuation.resume(it)
        }, {
            it.printStackTrace()
            continuation.resumeWithException(it)
        })
    }
    /**
     * Returns an empty string for Uri.EMPTY or an unresolvable Uri, which
     * StoryVideoUploadCoroutine treats as failure; it queries the content resolver, so that caller
     * runs it on Dispatchers.IO.
     */
    fun UploadUriCoroutine(videoUri: Uri): String {
        if (videoUri == Uri.EMPTY) return ""
        val path =  getFilePathFromUri(videoUri) ?: ""
        return path
    }
    suspend fun FileUpload(videoUri: String): ChatDraft? {
        // An empty path skips the upload and yields null, leaving the story's videoUrl unset.
        if (videoUri.isEmpty()) return null
        val file = videoUri.toFile() ?: throw IllegalArgumentException("can't find file by $videoUri")
        return upload(file)
    }
    suspend fun VideoThumbnailUpload(videoUri: String): ChatDraft? {
        if (videoUri.isEmpty()) return null
        val videoThumbnailPath = videoUri.toVideoThumbnailPath() ?: throw IllegalArgumentException("can't find file by $videoUri")
        // With no thumbnail file found, a scan runs and the path is checked once more; if there is
        // still none, it throws.
        if (videoThumbnailPath.toFile() == null)
            VideoUtils.scanVideoFileThumbnailTask(videoUri)
        return upload(videoThumbnailPath.toFile() ?: throw IllegalArgumentException("can't find file by $videoUri"))
    }

    suspend fun UploadRequestAction(uploadBat: UploadBatch) = uploadRequest(uploadBat)

    /**
     * uploadStep ends at the list size, so three batches leave it at 3, and only the last batch is
     * emitted; an empty list makes last() throw on collection.
     */
    private suspend fun uploadFlow(uploadBatchList: ArrayList<UploadBatch>) = flow {
        uploadBatchList.forEachIndexed { position, it ->
            uploadStep = position + 1
        }
        emit(uploadBatchList.last())
    }

    suspend fun uploadRequest(batch: UploadBatch) = suspendCoroutine<VCProto.UploadStroyResponse> { continuation ->
        ApiProvider.uploadImageStory(batch.label, batch.items, batch.results).subscribe({
            continuation.resume(it!!)
        }, {
            it.printStackTrace()
            continuation.resumeWithException(it)
        })
    }

    /** Checks a picked image (ImageSizeCheck); the result goes to uploadStateLiveData. */
    suspend fun imageSizeCheck(uri: Uri) = coroutineScope { ImageSizeCheck(this@StoryVideoViewModel, uri, this) }

    /** Checks a picked video (VideoCheck); the result goes to uploadStateLiveData. */
    suspend fun videoCheck(uri: Uri) = coroutineScope { VideoCheck(this@StoryVideoViewModel, uri, this) }

    /**
     * Posts the story with [text]: the video when one is picked (StoryVideoUploadCoroutine), else
     * the pictures (PublishStoryAction). postResultLiveData gets whether the story request succeeded.
     */
    fun post(videoUri: Uri?, pictures: ArrayList<PostModel>, text: String) {
        viewModelScope.launch(mainScope) {
            // A video takes precedence: the pictures are ignored, and return@launch keeps
            // PublishStoryAction from also running.
            if (videoUri != null) {
                StoryVideoUploadCoroutine(this@StoryVideoViewModel, text, videoUri).uploadCompressedFiles(this)
                return@launch
            }
            PublishStoryAction(this@StoryVideoViewModel, text, ArrayList<Any>(pictures)).publish()
        }
    }

    /** Shows a publishing step's progress. */
    fun disPatchPostResult(result: PostResultModel) {
        // postProgress is a percentage: 40 becomes 0.4.
        progressLiveData.postValue(result.postProgress / 100f)
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no rows;
     * use closes the cursor on each return.
     */
    fun getFilePathFromUri(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        AppHolder.getApp().contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            return if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.getString(columnIndex)
            } else null
        }
        return null
    }
}
