package app.story.post

import android.net.Uri
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Posts the result to owner.uploadStateLiveData. On failure, requestCoroutine is cancelled and the
 * function returns before setting finished.
 */
suspend fun ImageSizeCheck(owner: StoryVideoViewModel, uri: Uri, requestCoroutine: CoroutineScope) {
    val state = UploadState()

    var imagePath: String? = null
    imagePath = withContext(Dispatchers.IO) { owner.getFilePathFromUri(uri) }
    val max = owner.imageSize
    // A null or empty path ends the check, because the file size cannot be read without it.
    if(imagePath.isNullOrEmpty()){
        val cause = Throwable("checkVideoSize failed")
        requestCoroutine.cancel("tmoss checkVideoSize file path null",cause)
        state.message = AppHolder.app.getString(R.string.image_lenth_error,max.toString())
        owner.uploadStateLiveData.setValue(state)
        return
    }
    val length = withContext(Dispatchers.IO) { FileUtils.getFileSize(imagePath!!)}
    // Multiplying max by 1024 twice gives the limit in bytes, e.g. 6,291,456 bytes fails when
    // max is 5 (5,242,880 bytes).
    if (length > max * 1024L * 1024L) {
        state.message = AppHolder.app.getString(R.string.image_lenth_error, max.toString())
        owner.uploadStateLiveData.setValue(state)
        val cause = Throwable("checkVideoSize failed")
        requestCoroutine.cancel("tmoss checkImageSize video size max!", cause)
        return
    }
    state.finished = true
    state.uri = uri
    owner.uploadStateLiveData.setValue(state)
}
