/*
 * Hosts UserEditFragment and passes photo results to it. A picked photo is copied into a new temp
 * JPEG in the external cache and sent to cropping. A taken photo gets its rotation read, and a
 * crop result starts asynchronous work bound to the fragment's lifetime. The activity also lets
 * the back key pop the fragment back stack and forwards permission results to EasyPermissions,
 * offering a settings dialog when a permission was permanently denied.
 */
package com.nordenor.chat.module.mine.edit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import async.AsyncExecutor
import app.callback.BitmapCallback
import app.callflow.ActionConsumer
import app.databinding.ActivityMineUserEditBinding
import app.flags.ChatItemListener
import app.flags.UserEditFragment
import app.permission.PermissionSettingDialogs
import util.StringUtils
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.utility.UIHelper
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import pub.devrel.easypermissions.EasyPermissions

class MineEditActivity : MiVideoChatActivity<ActivityMineUserEditBinding>(),
    EasyPermissions.PermissionCallbacks {

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_user_edit
    }

    override fun initView() {
        val userEditFragment = UserEditFragment()
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = StringUtils.newTransaction(fm, fm)
        // onActivityResult finds the fragment by this tag, so both strings must match.
        ft.add(R.id.cl_whole_area, userEditFragment, "MineUserEditFragment")
        ft.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped, and so is every result when the fragment
        // cannot be found.
        if (resultCode != RESULT_OK) return
        val editFragment =
            supportFragmentManager.findFragmentByTag("MineUserEditFragment") as? UserEditFragment
                ?: return
        when (requestCode) {
            UIHelper.REQUEST_PICK_PHOTO -> {
                // createTempFile adds generated characters between prefix and suffix, giving names
                // like JPEG_<yyyyMMdd_HHmmss>_<generated>.jpg.
                val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                var file: File? = null
                try {
                    // A null directory makes createTempFile use the default temp directory.
                    file = File.createTempFile(
                        "JPEG_" + timeStamp + "_",
                        ".jpg",
                        editFragment.getContext()?.getExternalCacheDir()
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Stored even when null; the TAKE_PHOTO and CROP branches skip their work if
                // photoFile is null.
                editFragment.photoFile = file
                if (file != null) {
                    val uri = data?.getData()
                    // Crops the picked image into the temp file held in photoFile.
                    UIHelper.cropPhoto(
                        uri,
                        Uri.fromFile(editFragment.photoFile),
                        3,
                        3,
                        editFragment.requireActivity()
                    )
                }
            }

            // photoFile must already have been set on the fragment; otherwise the camera result is
            // ignored.
            UIHelper.REQUEST_TAKE_PHOTO -> if (editFragment.photoFile != null) {
                editFragment.rotationDegrees =
                    UIHelper.getPhotoDegree(editFragment.photoFile?.absolutePath)
                // The progress indicator is shown before the bitmap work is handed to
                // AsyncExecutor.
                editFragment.showProgress()
                Observable.create<Bitmap?>(
                    ChatItemListener(
                        editFragment,
                        2
                    )
                ).let {
                    AsyncExecutor.executeAsync<Bitmap?>(
                        it,
                        ChatItemListener(editFragment, 3),
                        ChatItemListener(editFragment, 4)
                    )
                }
            }

            UIHelper.REQUEST_CROP -> if (editFragment.photoFile != null) {
                // The time the crop result arrived is passed to BitmapCallback.
                val longTime = System.currentTimeMillis()
                Observable.create<Uri?>(
                    ChatItemListener(
                        editFragment,
                        1
                    )
                ).let {
                    // bindUntilDestroy ties this work to the fragment's lifetime.
                    AsyncExecutor.executeAsync<Uri?>(
                        it,
                        editFragment.bindUntilDestroy(),
                        BitmapCallback(editFragment, longTime, 2),
                        ActionConsumer(9)
                    )
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back pops one fragment back-stack entry per press. Only when the stack is empty does the
        // key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            supportFragmentManager.backStackEntryCount > 0
        ) {
            supportFragmentManager.popBackStack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reports back through onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only when at least one permission is permanently denied and
        // the activity is still valid.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)
            && UIHelper.isValidActivity(this)
        ) {
            PermissionSettingDialogs.showSettingDialg(this, perms, "")
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, MineEditActivity::class.java))
        }
    }
}
