/*
 * Runs the registration step where the user takes or picks an avatar, then submits or skips along
 * with the name, gender and birth passed in the arguments. tryLoadData must run first, because it
 * creates the view model, the CameraSource used for face checks and the click forwarders.
 * photoFile, set when a photo is taken, is shared by the companion helpers. They rotate and crop
 * it, shrink it for onFaceChecked, and hand it to CameraSource with a FaceCheckCallback. Submit
 * and skip both send the profile through UpdatePersonalInfoViewModel, whose result LiveData is
 * observed by CoinStoreObserver. Every companion function takes the fragment explicitly and reads
 * or writes its fields.
 */
package app.avatar

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.camera.CameraSource
import app.config.ConfigStore
import app.databinding.RegisterPhotoBinding
import app.fragment.BaseFragment
import com.nordenor.chat.R
import com.nordenor.chat.utility.UIHelper
import io.reactivex.ObservableEmitter
import pub.devrel.easypermissions.EasyPermissions

import java.io.File

class RegisterAvatarFragment : BaseFragment<RegisterPhotoBinding>(), RegisterStepCallback {
     /**
      * Null until tryLoadData runs; onFaceChecked skips detection while it is null.
      */
     var faceDetector: CameraSource? = null

     /**
      * Read with !! by the crop, face-check and upload steps, so it must be set before any of them
      * runs.
      */
     var photoFile: File? = null
     /**
      * Handed to UIHelper.rotateImageFile before cropping; starts at 0.
      */
     var rotation: Int = 0

     /**
      * Assigned in tryLoadData; the submit, skip and result handlers throw if they are reached
      * before that.
      */
     lateinit var viewModel: UpdatePersonalInfoViewModel

     var name: String?
     var gender: Int?
     var birth: String?

     var avatarSource: String? = null
/**
 * Placeholders only; tryLoadData overwrites all three from the arguments.
 */
init {
     name = ""
    gender = 1
    birth = ""
}

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_photo
    }

    override fun tryLoadData() {
        UIHelper.fixStatusBar(this.binding?.buttonLayout)
        val bundle: Bundle? = getArguments()
        if (bundle != null) {
            bundle.getBoolean("isVisitor")
        }
        // With no arguments all three become null. If a bundle exists but has no gender key,
        // gender reads as 0, not the placeholder 1.
        name = bundle?.getString("name")
        gender = bundle?.getInt("gender")
        birth = bundle?.getString("birth")

        val activity: FragmentActivity? = getActivity()
        this.viewModel = ViewModelProvider(this).get(
            UpdatePersonalInfoViewModel::class.java
        )
        // With the fragment as lifecycle owner, results stop being delivered once the fragment is
        // destroyed.
        this.viewModel
            .resultLiveData.observe(this, CoinStoreObserver(this, activity))
        this.faceDetector = CameraSource()
        this.binding?.photoView
            ?.setOnClickListener(ClickForwarder(this, 1))
        this.binding?.photoIcon
            ?.setOnClickListener(ClickForwarder(this, 2))
        this.binding?.nameText
            ?.setOnClickListener(ClickForwarder(this, 3))
        this.binding?.descriptionText
            ?.setOnClickListener(ClickForwarder(this, 0))
        EventTracker.logEvent("event_registered_photo_page", EventTracker.createCommonParams())
    }

    fun showChoosePhotoDialog() {
        val dialog: ChoosePhotoDialogFragment = ChoosePhotoDialogFragment()
        // The fragment serves as the dialog's presenter through RegisterStepCallback.
        dialog.presenter = this
        dialog.show(
            requireFragmentManager(),
            "ChoosePhotoDialogFragment"
        )
    }

    override fun onProceed() {
        // From API 33 the system photo selector opens without a liveness check. Older versions
        // open the album only while the activity is alive.
        if (Build.VERSION.SDK_INT >= 33) {
            UIHelper.openPhotoSelector(requireActivity())
        } else if (UIHelper.isActivityAlive(getActivity())) {
            UIHelper.getPhotoFromAlbum(requireActivity())
        }
    }

    override fun onPopBack() {
        // Without CAMERA permission this only asks for it, with request code 5 and an empty
        // rationale, and takes no photo this time.
        if (!EasyPermissions.hasPermissions(requireActivity(), Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(
                this,
                "",
                5,
                Manifest.permission.CAMERA
            )
        } else if (UIHelper.isActivityAlive(getActivity())) {
            // The returned file is kept so the later crop, face-check and upload steps all read
            // the same photo.
            this.photoFile = UIHelper.takePhoto(requireActivity())
        }
    }

    companion object {
        const val TAG: String = "RegisterAvatarFragment"
        private const val FACE_PHOTO_SIZE = 320

        @JvmStatic
        fun newInstance(
            isVisitor: Boolean,
            name: String?,
            gender: Int?,
            birth: String?
        ): RegisterAvatarFragment {
            return ProfileFragmentFactory.newInstance(isVisitor, name, gender, birth)
        }

        @JvmStatic
        fun checkFaceSubscribe(
            fragment: RegisterAvatarFragment,
            emitter: ObservableEmitter<Any>
        ) {
            val originalBitmap: Bitmap =
                BitmapFactory.decodeFile(fragment.photoFile!!.getAbsolutePath())
            var resultBitmap: Bitmap? = originalBitmap
            // Only images wider than 320 px are reduced. extractThumbnail scales and centre-crops
            // to 320 by 320, so a 1080x1920 photo becomes a 320x320 square, while a 300x500 one
            // passes through unchanged.
            if (originalBitmap.width > FACE_PHOTO_SIZE) {
                resultBitmap = ThumbnailUtils.extractThumbnail(
                    originalBitmap,
                    FACE_PHOTO_SIZE,
                    FACE_PHOTO_SIZE
                )
            }
            emitter.onNext(resultBitmap!!)
        }

        @JvmStatic
        fun onFaceChecked(fragment: RegisterAvatarFragment, startTime: Long, bitmap: Bitmap?) {
            if (fragment.faceDetector != null) {
                // The start time goes into FaceCheckCallback along with the fragment that will
                // receive the outcome.
                fragment.faceDetector!!.detectImage(bitmap, FaceCheckCallback(startTime, fragment))
            }
        }

        @JvmStatic
        fun onCheckFaceError(throwable: Throwable) {
            throwable.printStackTrace()
        }

        @JvmStatic
        fun cropPhotoSubscribe(
            fragment: RegisterAvatarFragment,
            emitter: ObservableEmitter<Any>
        ) {
            // The rotation is written into the file before cropping. The crop is then given the
            // same Uri as both input and output.
            UIHelper.rotateImageFile(
                fragment.photoFile!!.getAbsolutePath(),
                fragment.rotation
            )
            UIHelper.cropPhoto(
                Uri.fromFile(fragment.photoFile),
                Uri.fromFile(fragment.photoFile),
                3,
                3,
                fragment.requireActivity()
            )
            emitter.onNext(fragment.photoFile!!)
        }

        @JvmStatic
        fun onCropSuccess(fragment: RegisterAvatarFragment, file: Any?) {
            fragment.hideProgress()
        }

        @JvmStatic
        fun onCropError(fragment: RegisterAvatarFragment, throwable: Throwable) {
            // The toast appears only while the fragment is attached to an activity.
            fragment.hideProgress()
            throwable.printStackTrace()
            val activity = fragment.getActivity()
            if (activity != null) {
                Toast.makeText(activity, R.string.register_photo_failed, Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onUploadProgress(fragment: RegisterAvatarFragment, progress: Long, total: Long) {
            if (total > 0) {
                // Scaled to 0..99, so upload progress alone never reaches 100: 512 of 1024 gives
                // 49, and a finished 1024 of 1024 gives 99. A total of 0 or less is skipped, which
                // avoids dividing by zero.
                val currentProgress = (progress * 99 / total).toInt()
                val activity = fragment.getActivity()
                if (activity != null) {
                    // The update is posted to the UI thread, and it is dropped when no activity is
                    // attached.
                    activity.runOnUiThread(
                        androidx.core.content.res.UploadProgressRunnable(
                            currentProgress,
                            2,
                            fragment
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onUploadClick(fragment: RegisterAvatarFragment, view: View?) {
            val commonParams = EventTracker.createCommonParams()
            commonParams.put("operate", "upload")
            EventTracker.logEvent("event_registered_photo_click", commonParams)
            fragment.showChoosePhotoDialog()
        }

        @JvmStatic
        fun onBackClick(fragment: RegisterAvatarFragment, view: View?) {
            val fragmentManager = fragment.getFragmentManager()
            if (fragmentManager != null) {
                fragmentManager.popBackStack()
            }
        }

        @JvmStatic
        fun onSubmitClick(fragment: RegisterAvatarFragment, view: View?) {
            // avatarSource is sent as it stands and may be null; the progress shown next is hidden
            // again in onRegisterResult.
            fragment.viewModel.updateManualPersonalInfo(
                fragment.name,
                fragment.gender,
                fragment.birth,
                fragment.avatarSource
            )
            fragment.showProgress()
        }

        @JvmStatic
        fun onSkipClick(fragment: RegisterAvatarFragment, view: View?) {
            val commonParams = EventTracker.createCommonParams()
            commonParams.put("operate", "skip")
            EventTracker.logEvent("event_registered_photo_click", commonParams)
            // Same request as submit; skip differs only by logging its click event first.
            fragment.viewModel.updateManualPersonalInfo(
                fragment.name,
                fragment.gender,
                fragment.birth,
                fragment.avatarSource
            )
            fragment.showProgress()
        }

        @JvmStatic
        fun onRegisterResult(
            fragment: RegisterAvatarFragment,
            activity: FragmentActivity?,
            success: Boolean
        ) {
            // Success and failure share this path: progress is hidden, manual editing is turned
            // off and home is launched. Only the logged outcome differs, and failure logs the view
            // model's errorMessage as the reason.
            fragment.hideProgress()
            val configStore: ConfigStore = ConfigStore.getInstance()
            configStore.saveBoolean("enable_edit_manual_personal_info", false)
            UIHelper.launchHomeActivity(activity)

            if (success) {
                EventTracker.logRegisteredUploadResult("success", "")
            } else {
                val errorReason = fragment.viewModel.errorMessage
                EventTracker.logRegisteredUploadResult("failed", errorReason)
            }
        }
    }
}
