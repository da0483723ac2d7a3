/*
 * Receives the face-detection outcome for the photo in RegisterAvatarFragment.photoFile and moves
 * that fragment to its next step. A detected face shows the loading view, previews the photo in
 * closeIcon and starts the upload with ApiHelper.uploadFile. A missing face logs a failed upload
 * result and opens CheckFaceDialogFragment, which forwards its clicks back to the fragment.
 */
package app.avatar

import android.view.View
import app.analytics.EventTracker
import callback.FaceCheckListener
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.notify.ActionApiCallback
import com.nordenor.chat.utility.ImageLoader
import java.io.File

class FaceCheckCallback(
    registerTime: Long,
    fragment: RegisterAvatarFragment
) : FaceCheckListener {
    @JvmField
    val fragment: RegisterAvatarFragment

    init {
        this.fragment = fragment
    }

    override fun onFaceDetected() {
        System.currentTimeMillis()
        // photoFile must already be set, or the !! throws; RegisterAvatarFragment sets it when a
        // photo is taken.
        val filePath: String = fragment.photoFile!!.absolutePath
        fragment.binding?.loadingView?.visibility = View.VISIBLE
        ImageLoader.loadCircleAvatar(
            fragment.binding?.closeIcon,
            filePath
        )
        ApiHelper.uploadFile(
            File(filePath),
            fragment.bindUntilDestroy(),
            ActionApiCallback(3, fragment, filePath, false),
            ForwardingCallback(fragment, 1)
        )
    }

    override fun onFaceMissing() {
        System.currentTimeMillis()
        EventTracker.logRegisteredPhotoUploadResult("Failure", "face_recognition_failed")
        val dialog: CheckFaceDialogFragment = CheckFaceDialogFragment()
        dialog.listener = ClickForwarder(fragment, 4)
        dialog.show(fragment.getFragmentManager()!!, "CheckFaceDialogFragment")
    }

    companion object {
        @JvmStatic
        fun onFaceLost(fragment: RegisterAvatarFragment, view: View?) {
            // Reopens the photo chooser so another picture can be picked.
            fragment.showChoosePhotoDialog()
        }
    }
}
