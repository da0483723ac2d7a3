/*
 * Edits the user's profile fields: avatar, nickname, gender and birthday. tryLoadData wires the
 * view models and click handlers and shows the stored profile. Each edit path (a name screen, a
 * gender dialog, an age picker, or a photo chooser) enables the save view. Photo paths go through
 * photoFile, face detection via faceChecker and AvatarFaceCallback, and an upload. Saving reads
 * the displayed texts, the birthday field and avatarUrl into one request. Its result returns
 * through the activity-scoped edit view model, which hides progress and either finishes the
 * activity or shows a toast. serverTime comes from the main-info call and dates both the age shown
 * and the birthday picked.
 */
package app.flags

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import app.analytics.EventTracker
import app.avatar.AgeItem
import app.avatar.AgePickerDialogFragment
import app.avatar.newInstance
import app.avatar.ChoosePhotoDialogFragment
import app.avatar.OnRegisterStepListener
import app.avatar.RegisterStepCallback
import app.camera.CameraSource
import app.config.ConfigStore
import app.databinding.FragmentMineUserEditBinding
import app.fragment.BaseFragment
import async.AsyncExecutor
import app.session.SessionUtils

import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.mine.MineViewModel
import com.nordenor.chat.module.mine.ProfileChangeFlags
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.MiscUtils
import com.nordenor.chat.utility.UIHelper

import io.reactivex.Observable

import java.io.File
import java.util.Calendar

import pub.devrel.easypermissions.EasyPermissions

/**
 * Mine personal info edit page
 */
class UserEditFragment : BaseFragment<FragmentMineUserEditBinding>(), RegisterStepCallback,
    View.OnClickListener, OnRegisterStepListener {
    private lateinit var editViewModel: MineEditViewModel
    private lateinit var mineViewModel: MineViewModel
    /**
     * Degrees used to rotate the taken photo file in place before cropping.
     */
    var rotationDegrees = 0
    /**
     * Holds the file returned by the camera call in onPopBack. The face check and the cropper both
     * assert it is non-null.
     */
    var photoFile: File? = null
    /**
     * Created in tryLoadData. It stays null before that, and the safe calls then skip detection
     * silently.
     */
    private var faceChecker: CameraSource? = null
    var avatarUrl: String? = null

    companion object {
        const val TAG = "MineUserEditFragment"
        private const val FACE_PHOTO_SIZE = 320

        //default
        const val DEFAULT_YEAR = 2003
        const val DEFAULT_MONTH = 1
        const val DEFAULT_DAY = 1

        /** The main info arrived: the birthday item becomes clickable with its server time. */
        @JvmStatic
        fun onMainInfoLoaded(fragment: UserEditFragment, response: VCProto.MainInfoResponse?) {
            // The server's time is used only when a response exists and its status is not -1;
            // otherwise the device clock stands in.
            fragment.serverTime = if (response != null && response.status != -1) response.serverTime else System.currentTimeMillis()
            fragment.binding?.firstItem?.setOnClickListener(fragment)
        }

        @JvmStatic
        fun newInstance(): UserEditFragment {
            return UserEditFragment()
        }

        /** Runs face detection on the edit screen's scaled photo; time is when the photo came in. */
        @JvmStatic
        fun onFaceThumbnailReady(fragment: UserEditFragment, time: Long, bitmap: Bitmap) {
            // faceChecker is null until tryLoadData runs, and in that case no detection happens.
            fragment.faceChecker?.detectImage(bitmap, AvatarFaceCallback(time, fragment))
        }

        /** A picked or taken photo that could not be read is dropped; the avatar stays as it was. */
        @JvmStatic
        fun onEditError(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Zero means main info has not arrived yet, and getAge then falls back to the device clock.
     */
    private var serverTime: Long = 0L

    /**
     * The default date until the stored profile's birthday arrives or a pick in onSelected replaces
     * it.
     */
    private var birthday: UserProfile.Birthday =
        UserProfile.Birthday(DEFAULT_YEAR, DEFAULT_MONTH, DEFAULT_DAY)

    fun showChoosePhotoDialog() {
        if (context == null) {
            return
        }
        val dialog = ChoosePhotoDialogFragment().apply {
            // The dialog receives this fragment as its presenter.
            presenter = this@UserEditFragment
        }
        if (isAdded) {
            dialog.show(requireFragmentManager(), "ChoosePhotoDialogFragment")
        }
    }

    /**
     * Calculate the user's age from the default birth year
     *
     * @return age
     */
    private fun getAge(): Int {
        val calendar = Calendar.getInstance()
        if (serverTime > 0L) calendar.timeInMillis = serverTime

        val thisYear = calendar.get(Calendar.YEAR)
        // Uses the fixed default birth year rather than the birthday field, so a clock year of Y
        // always yields Y − 2003.
        return thisYear - DEFAULT_YEAR
    }

    private fun enableSaveButton() {
        // firstValue acts as the save control. It starts disabled and is enabled whenever one of
        // the edit paths is opened.
        binding?.firstValue?.isEnabled = true
        binding?.firstValue?.setTextColor(requireContext().resources.getColor(R.color.done_enabled))
    }

    /**
     * Scales the taken photo down and runs face detection on it
     */
    fun checkFace() {
        val startTime = System.currentTimeMillis()
        // With no scheduler given, the decode and scale run on the caller's thread during
        // subscribe. A missing or unreadable file makes the decode fail, and that error reaches
        // the error consumer.
        Observable.create<Bitmap> { emitter ->
            val bitmap = BitmapFactory.decodeFile(photoFile!!.absolutePath)
            // Only the width is compared. A wider image is centre-cropped to a 320×320 square:
            // 1080×1920 becomes 320×320, while 300×900 passes through unchanged.
            val faceBitmap = if (bitmap.width > FACE_PHOTO_SIZE) {
                ThumbnailUtils.extractThumbnail(bitmap, FACE_PHOTO_SIZE, FACE_PHOTO_SIZE)
            } else {
                bitmap
            }
            emitter.onNext(faceBitmap)
        }.subscribe({ bitmap ->
            faceChecker?.detectImage(bitmap, AvatarFaceCallback(startTime, this))
        }, { obj ->
            obj.printStackTrace()
        })
    }

    /**
     * Rotates the taken photo and opens the cropper on it
     */
    fun cropPhotoFromTake() {
        // Rotates the photo file in place, then starts the cropper with that same file as both
        // input and output. Progress is hidden whether this succeeds or fails.
        Observable.create<File> { e ->
            UIHelper.rotateImageFile(photoFile!!.absolutePath, rotationDegrees)
            val uri = Uri.fromFile(photoFile)
            val output = Uri.fromFile(photoFile)!!
            UIHelper.cropPhoto(uri, output, 3, 3, requireActivity())
            e.onNext(photoFile!!)
        }.subscribe({
            hideProgress()
        }, {
            hideProgress()
        })
    }

    override fun onPopBack() {
        // Without camera permission, this only requests it (with request code 5) and takes no
        // photo on this call.
        if (!EasyPermissions.hasPermissions(
                requireActivity(),
                android.Manifest.permission.CAMERA
            )
        ) {
            EasyPermissions.requestPermissions(
                this, "",
                5, android.Manifest.permission.CAMERA
            )
        } else {
            if (UIHelper.isActivityAlive(activity)) {
                // The returned file is kept so that the later check and crop steps can read it.
                photoFile = UIHelper.takePhoto(requireActivity())
            }
        }
    }

    override fun tryLoadData() {
        UIHelper.fixStatusBar(binding?.infoLayout)
        if (!isAdded) {
            activity?.finish()
        }
        // Created before any photo path can run, since both detection callers go through it.
        faceChecker = CameraSource()
        birthday.toFormatedString()
        // The birthday item becomes clickable only when main info arrives, so the age picker's
        // result is dated with a known serverTime.
        SessionUtils.getSessionManager().getMainInfoAsync { resp: Any? -> val response = resp as VCProto.MainInfoResponse?
            serverTime = if (response != null && response.status != -1) {
                response.serverTime
            } else {
                System.currentTimeMillis()
            }
            binding?.firstItem?.setOnClickListener(this)
        }
        if (!UIHelper.isActivityAlive(activity)) {
            activity?.finish()
        } else {
            // Scoped to the activity, so other fragments in that activity share this instance and
            // its name, gender and update results.
            editViewModel = ViewModelProvider(requireActivity()).get(
                MineEditViewModel::class.java
            )
            // Scoped to this fragment and used only for loading the stored profile.
            mineViewModel = ViewModelProvider(this).get(
                MineViewModel::class.java
            )
            editViewModel.genderResult.observe(this) { gender ->
                if (gender != 1) {
                    binding?.secondItem?.setRightText(getString(R.string.female))
                } else {
                    binding?.secondItem?.setRightText(getString(R.string.male))
                }
            }
            editViewModel.nameResult.observe(this) { name ->
                if (!TextUtils.isEmpty(name)) {
                    binding?.thirdItem?.setRightText(name)
                }
            }
            editViewModel.updateSuccess.observe(this) { success ->
                hideProgress()
                if (success) {
                    activity?.finish()
                } else {
                    ToastUtils.makeText(requireContext(), R.string.network_error_fetch_data, Toast.LENGTH_SHORT).show()
                }
            }
            mineViewModel.mineInfo.observe(this) { response: VCProto.GetManualPersonalInfoResponse? ->
                binding?.thirdItem?.setRightText(response?.nickName)
                // The stored profile uses a different test: only 2 means female, and anything
                // else, including a null response, shows male.
                val genderText: String = if (response != null && response.gender == 2) {
                    MiApp.getInstance().getString(R.string.female)
                } else {
                    MiApp.getInstance().getString(R.string.male)
                }
                binding?.secondItem?.setRightText(genderText)
                // An empty stored birthday shows an age computed from the default year instead.
                val birth: String? = if (TextUtils.isEmpty(response?.birthday)) {
                    getAge().toString()
                } else {
                    try {
                        response?.birthday
                    } catch (e: Exception) {
                        getAge().toString()
                    }
                }
                binding?.firstItem?.setRightText(birth)
                // A save starts from the stored profile: the fields not changed in this visit keep it.
                UserProfile.Birthday.parseFormatedString(response?.birthday)?.let { birthday = it }
                val url = response?.avatarUrl
                if (!url.isNullOrEmpty()) {
                    // An avatarUrl already set is kept, so a later reload of the profile does not
                    // replace it.
                    if (avatarUrl == null) avatarUrl = url
                    ImageLoader.loadCircleAvatar(binding?.headImage, url)
                }
            }
            // Requested after every observer is registered, so the response is shown when it
            // lands.
            mineViewModel.requestMineInfo()
        }
        binding?.thirdItem?.setOnClickListener(this)
        binding?.headImage?.setOnClickListener(this)
        binding?.avatarImage?.setOnClickListener(this)
        // Saving stays off until one of the edit paths calls enableSaveButton.
        binding?.firstValue?.isEnabled = false
        binding?.firstValue?.setOnClickListener(this)
        binding?.secondItem?.setOnClickListener(this)
    }

    override fun onProceed() {
        // Android 13 and later use the system photo selector; older versions read from the album.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            UIHelper.openPhotoSelector(requireActivity())
        } else {
            if (UIHelper.isActivityAlive(activity)) {
                UIHelper.getPhotoFromAlbum(requireActivity())
            }
        }
    }

    override fun onSelected(dialog: AgePickerDialogFragment?) {
        binding?.firstItem?.setRightText(dialog?.let { it.picker!!.getSelectedItem(AgeItem::class.java)?.text })
        // A missing selection falls back to 18 for the date, although the shown text is then null.
        // Non-numeric text would throw on toInt.
        val content: Int =
            (dialog?.let { it.picker!!.getSelectedItem(AgeItem::class.java)?.text } ?: "18").toInt()

        val today: UserProfile.Birthday = MiscUtils.getToday(serverTime)
        // The year is today's year minus the picked age, and month and day come from today's date.
        // Picking 25 gives a year 25 below the current one, with today's day.
        birthday = UserProfile.Birthday(today.year - content, today.month + 1, today.day)
        birthday.toFormatedString()
        ProfileChangeFlags.setBirthChanged(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_user_edit
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.thirdItem?.id -> {
                if (isAdded) {
                    // region Analytics
                    EventTracker.logEvent("event_me_click_nickname")
                    // endregion
                    fragmentManager?.let {
                        // Commit allowing state loss lets this run after the state is saved, at
                        // the cost of losing the transaction if state is restored.
                        it.beginTransaction()
                            .add(R.id.cl_whole_area, MineEditNameFragment(), null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                    enableSaveButton()
                }
            }
            binding?.headImage?.id, binding?.vipIcon?.id -> {
                EventTracker.logEvent("event_me_click_profile")
                showChoosePhotoDialog()
                enableSaveButton()
            }
            binding?.avatarImage?.id -> {
                activity?.finish()
            }
            binding?.firstValue?.id -> {
                val maleString = getString(R.string.male)
                // Gender is read back from the displayed text: the male string gives 1, and any
                // other text gives 2.
                val gender =
                    if (binding?.secondItem?.rightTextView?.text.toString() == maleString) 1 else 2

                val nick_name: String = binding?.thirdItem?.rightTextView?.text.toString()
                val gender1 = gender
                val birth: String = birthday.toFormatedString()
                // Can be null when no stored or uploaded avatar URL is known.
                val head: String? = avatarUrl
                val edit = RequestParams()
                edit.put("nick_name", nick_name)
                edit.put("gender", gender1)
                edit.put("birth", birth)
                edit.put("avatar_url", head)

                // The result or error goes to the edit view model. Its updateSuccess observer
                // hides the progress shown just after this call.
                AsyncExecutor.executeAsync(
                    ApiProvider.updateManualPersonalInfo(edit),
                    { editViewModel.onUpdateSuccess(it) },
                    { editViewModel.onUpdateError(it) },
                )
                showProgress()
            }
            binding?.secondItem?.id -> {
                EventTracker.logEvent("event_me_click_gender")

                val hasEditGender =
                    ConfigStore.getInstance().getBooleanPref("has_edit_gender")
                // Once this preference is true, the gender dialog never opens and the save control
                // is not enabled through this path.
                if (hasEditGender) {
                    return
                }
                val bundle = Bundle()
                val fragment = MineEditGenderFragment()
                fragment.setArguments(bundle)
                if (isAdded) {
                    fragment.show(
                        requireFragmentManager(),
                        "MineEditGenderFragment"
                    )
                }
                enableSaveButton()
            }
            binding?.firstItem?.id -> {
                EventTracker.logEvent("event_me_click_birthday")

                // The picker reports back through onSelected, which replaces the birthday and sets
                // the birthday-changed flag.
                val fragment = AgePickerDialogFragment.newInstance(this)
                fragmentManager?.let { fragment.show(it, "RegisterAgeFragment") }
                enableSaveButton()
            }
        }
    }

}
