/*
 * Acts on the result of face detection for a new avatar photo, using the edit fragment it was
 * built with. When a face is found, it shows the photo as a circular avatar, uploads the file
 * while posting progress to the UI thread, and flags the avatar as changed. When no face is found,
 * it shows a dialog whose click reopens the photo chooser. It reads the fragment's photoFile and
 * binding, so both must be set before detection reports back.
 */
package app.flags

import android.view.View

import androidx.core.content.res.UploadProgressRunnable

import app.avatar.CheckFaceDialogFragment

import callback.FaceCheckListener

import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.mine.ProfileChangeFlags
import com.nordenor.chat.module.notify.ActionApiCallback
import com.nordenor.chat.utility.ImageLoader

import java.io.File

class AvatarFaceCallback : FaceCheckListener {
    private lateinit var fragment: UserEditFragment

    constructor(time: Long, fragment: UserEditFragment) {
        this.fragment = fragment
    }

    override fun onFaceDetected() {
        System.currentTimeMillis()
        fragment.apply {
            // The non-null assertion needs photoFile to be set before detection runs; a null value
            // throws here.
            val filePath: String = photoFile!!.absolutePath
            binding?.headLayout?.visibility = View.VISIBLE
            ImageLoader.loadCircleAvatar(binding!!.levelImage, filePath)
            ApiHelper.uploadFile(
                File(filePath),
                bindUntilDestroy(),
                ActionApiCallback(6, this@apply, filePath, false),
                { current: Long, total: Long ->
                    // Upload progress, capped at 99 until the upload completes
                    if (total > 0L) {
                        // Progress is scaled to at most 99: 512 of 1024 bytes gives 49, and the
                        // full total gives 99. The total check avoids dividing by zero.
                        val progress = (current * 99 / total).toInt()
                        activity?.runOnUiThread(UploadProgressRunnable(progress, 2, this@apply))
                    }
                }
            )
            // The flag is set as soon as the upload starts, before its result is known.
            ProfileChangeFlags.setAvatarUrlChanged(true)
        }
    }

    override fun onFaceMissing() {
        System.currentTimeMillis()
        fragment.apply {
            val dialog = CheckFaceDialogFragment().apply {
                listener = View.OnClickListener { showChoosePhotoDialog() }
            }
            // Without this check, the non-null fragmentManager assertion would throw on a detached
            // fragment.
            if (isAdded) {
                dialog.show(fragmentManager!!, "CheckFaceDialogFragment")
            }
        }
    }
}
