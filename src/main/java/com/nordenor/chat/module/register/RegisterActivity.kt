/*
 * Hosts the registration screens in one fragment container, starting with a name fragment, and
 * routes permission and image results to the avatar fragment it finds under the tag
 * "RegisterAvatarFragment". initView must run first, because it sets the lateinit fragmentManager
 * that those handlers read. A picked image is copied into a new temp file and sent to cropping.
 * Camera and crop results are processed off the main thread through AsyncExecutor. The back key
 * pops the fragment back stack, and once that stack is empty it restarts the app at the login
 * screen.
 */
package com.nordenor.chat.module.register

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import app.callback.BitmapCallback
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.login.LoginActivity
import com.nordenor.chat.utility.UIHelper
import app.databinding.RegisterActivityBinding
import app.chat.message.MultiDispatcher
import app.permission.PermissionSettingDialogs
import app.avatar.ForwardingCallback as AvatarPhotoAction
import app.avatar.RegisterAvatarFragment
import app.avatar.RegisterNameFragment
import async.AsyncExecutor
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import pub.devrel.easypermissions.EasyPermissions

class RegisterActivity: MiVideoChatActivity<RegisterActivityBinding>(), EasyPermissions.PermissionCallbacks {

    companion object {
        private const val TAG = "RegisterActivity"
        const val NAME = "name"
        const val GENDER = "gender"
        const val BIRTH = "birth"
        const val IS_VISITOR = "isVisitor"
        const val IS_MIGRATE = "is_migrate"
        const val USER_NAME = "user_name"
        const val CHANNEL_STR = "channel_str"

        @JvmStatic
        fun launch(context: Context, migrate: Boolean, uName: String, channelStr: String) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(IS_MIGRATE, migrate)
            intent.putExtra(USER_NAME, uName)
            intent.putExtra(CHANNEL_STR, channelStr)
            context.startActivity(intent)
        }
    }

    lateinit var fragmentManager: FragmentManager


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The dialog opens only when storage and camera both appear in this granted batch;
        // granting just one of them does nothing here.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.CAMERA)) {
            // The safe cast yields null when no avatar fragment is registered under this tag, and
            // the call is then skipped.
            val fragment = fragmentManager.findFragmentByTag("RegisterAvatarFragment") as? RegisterAvatarFragment
            fragment?.showChoosePhotoDialog()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results stop here, before any fragment lookup.
        if (resultCode != Activity.RESULT_OK) return
        val fragment =
            fragmentManager.findFragmentByTag("RegisterAvatarFragment") as? RegisterAvatarFragment ?: return
        when (requestCode) {
            // Picked image: copy into a temp file and crop it
            UIHelper.REQUEST_PICK_PHOTO -> {
                val timeStamp: String? =
                    SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                var file: File? = null
                try {
                    // File.createTempFile adds random characters between the "JPEG_<timestamp>_"
                    // prefix and ".jpg". A null cache directory makes it fall back to the system
                    // temp directory.
                    file = File.createTempFile(
                        "JPEG_" + timeStamp + "_",
                        ".jpg",
                        fragment.context?.externalCacheDir
                    )
                } catch (e: IOException) {
                    // On failure file stays null, so the photoFile assignment below clears any
                    // earlier file and cropping is skipped.
                    e.printStackTrace()
                }
                fragment.photoFile = file

                if (fragment.photoFile != null) {
                    var originUri: Uri? = null
                    // The source URI may be null when the returned intent carries no data.
                    originUri = intent?.data
                    val desUri = Uri.fromFile(fragment.photoFile)
                    UIHelper.cropPhoto(originUri, desUri, 3, 3, fragment.requireActivity())
                }
            }
            // Photo already written to photoFile: read its rotation, then process it
            UIHelper.REQUEST_TAKE_PHOTO -> {
                val file = fragment.photoFile
                if (file != null) {
                    // Stores the rotation on the fragment before the progress indicator is shown
                    // and the async work starts.
                    fragment.rotation =
                        UIHelper.getPhotoDegree(file.absolutePath)
                    fragment.showProgress()
                    // The same forwarding class wraps the fragment with different integer
                    // selectors: 0 is the observable source, and 2 and 3 are the two handlers
                    // passed to AsyncExecutor.
                    val observable = io.reactivex.Observable.create(AvatarPhotoAction(fragment, 0))
                    AsyncExecutor.executeAsync(
                        observable,
                        AvatarPhotoAction(fragment, 2),
                        AvatarPhotoAction(fragment, 3)
                    )
                }
            }
            UIHelper.REQUEST_CROP -> {
                // This return leaves onActivityResult entirely, so no crop processing starts
                // without a target file.
                if (fragment.photoFile == null) return
                // The start time is captured before the async work and handed to BitmapCallback
                // along with the fragment.
                val startTime = System.currentTimeMillis()
                val observable = io.reactivex.Observable.create(AvatarPhotoAction(fragment, 4))
                AsyncExecutor.executeAsync(
                    observable,
                    fragment.bindUntilDestroy(),
                    BitmapCallback(fragment, startTime, 1),
                    MultiDispatcher(11)
                )
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with fragments on the stack pops one and consumes the key. Other keys go to the
            // superclass, so only back with an empty stack reaches the login redirect.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                return true
            }
        } else {
            return super.onKeyDown(keyCode, event)
        }
        //注册失败退出回到登录页
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtra("fromVisitor", false)
            putExtra("source", "visitor_register_failed")
            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK; the
            // pair clears this task so login becomes its root.
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into calls to onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    override fun initView() {
        val intent:Intent = getIntent()
        val migrate: Boolean = intent.getBooleanExtra(IS_MIGRATE, false)
        val name: String? = intent.getStringExtra(USER_NAME)
        val channel: String? = intent.getStringExtra(CHANNEL_STR)
        // Must be set here first; onPermissionsGranted and onActivityResult read it, and the lateinit throws if it
        // is read before this.
        fragmentManager = supportFragmentManager
        val transaction =
            fragmentManager.beginTransaction()
        // The first fragment always receives IS_VISITOR set to true. It is added without
        // addToBackStack, so pressing back on it goes straight to the login redirect.
        val fragment = RegisterNameFragment()
        val bundle = Bundle()
        bundle.putBoolean(IS_VISITOR, true)
        fragment.arguments = bundle
        transaction.add(
            R.id.fragment,
            fragment,
            "RegisterNameFragment"
        )
        transaction.commit()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only for permanently denied permissions while the activity
        // is still valid; a denial that can still be asked again is ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (UIHelper.isValidActivity(this)) {
                PermissionSettingDialogs.showSettingDialg(
                    this,
                    perms,
                    ""
                )
            }
        }
    }
}
