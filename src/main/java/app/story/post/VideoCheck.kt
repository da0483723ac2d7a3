/*
 * Checks a picked video against the owner's size and duration limits and posts one UploadState to
 * owner.uploadStateLiveData. Size is tested before duration. The first failing test sets a
 * localized message, posts it, cancels requestCoroutine and returns. The state is marked finished
 * with the uri only when every test passes.
 */
package app.story.post

import android.net.Uri
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun VideoCheck(owner: StoryVideoViewModel, uri: Uri, requestCoroutine: CoroutineScope) {
    val state = UploadState()
    var imagePath: String? = null
    imagePath = withContext(Dispatchers.IO) { owner.getFilePathFromUri(uri) }

    val max = owner.videoSize
    if(imagePath.isNullOrEmpty()){
        val cause = Throwable("checkVideoSize failed")
        requestCoroutine.cancel("tmoss checkVideoSize file path null",cause)
        state.message = AppHolder.app.getString(R.string.vide_lenth_error,max.toString())
        owner.uploadStateLiveData.setValue(state)
        return
    }
    val length = withContext(Dispatchers.IO) { FileUtils.getFileSize(imagePath!!)}
    // Bytes are divided by 1024 twice to compare in megabytes, e.g. 6,291,456 bytes gives 6 and
    // fails when max is 5.
    if (length / 1024 / 1024 > max) {
        state.message = AppHolder.app.getString(R.string.vide_lenth_error, max.toString())
        owner.uploadStateLiveData.setValue(state)
        val cause = Throwable("checkVideoSize failed")
        requestCoroutine.cancel("tmoss checkVideoSize video size max!", cause)
        return
    }
    val duration = withContext(Dispatchers.IO) { FileUtils.getVideoDuration(AppHolder.app, File(imagePath!!)) }
    val durationSeconds = duration / 1000
    val videoDuration = owner.videoDuration
    val videoLessDuration = owner.videoLessDuration
    // Milliseconds become seconds, and the allowed range runs from videoLessDuration to
    // videoDuration inclusive, e.g. 45,000 ms gives 45 and passes for 3 to 60.
    if (durationSeconds > videoDuration || durationSeconds < videoLessDuration) {
        state.message = AppHolder.app.getString(R.string.vide_duration_error, videoLessDuration.toString(), videoDuration.toString())
        owner.uploadStateLiveData.setValue(state)
        val cause = Throwable("checkVideodruation failed")
        requestCoroutine.cancel("tmoss checkVideoSize video druation max!", cause)
        return
    }
    state.finished = true
    state.uri = uri
    state.failed = true
    owner.uploadStateLiveData.setValue(state)
}
