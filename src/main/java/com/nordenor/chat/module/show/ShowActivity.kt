/*
 * Hosts the show screen. Each time user info arrives, initView builds a new ShowFragment carrying
 * the launching intent's source extra and passes it to showFragment. Permission results go first
 * to the framework and then to EasyPermissions, which calls this activity's granted and denied
 * callbacks. When a denial includes a permanently denied permission, a settings dialog opens.
 */
package com.nordenor.chat.module.show

import android.os.Bundle
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.mine.MiBaseFragmentActivity
import app.permission.PermissionSettingDialogs
import pub.devrel.easypermissions.EasyPermissions
import app.show.ShowFragment

class ShowActivity : MiBaseFragmentActivity(), EasyPermissions.PermissionCallbacks {
    companion object {}

    override val isMessageChatActivity: Boolean get() {
        return true
    }

    /**
     * initView runs on every user-info update, so each update builds a fresh fragment.
     */
    override fun onUserInfo(userInfo: VCProto.UserInfo?) {
        initView()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            PermissionSettingDialogs.showSettingDialg(this, perms, "")
            return
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result here is what triggers onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun initView() {
        // A missing source extra becomes an empty string, so the fragment always gets a non-null
        // source argument.
        val entranceText = intent.getStringExtra("source") ?: ""
        val bundle = Bundle()
        bundle.putString("source", entranceText)
        val showFragment = ShowFragment()
        showFragment.setArguments(bundle)
        showFragment(showFragment)
    }


}
