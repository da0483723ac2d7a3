/*
 * Hosts MineDetailFragment for one user's detail page and copies the launch intent's extras into
 * the fragment's arguments. The companion start methods all hand off to MineDetailLauncher, which
 * builds those intents. Each onUserInfo call runs initView again and replaces the fragment with a
 * new one. Permission results go to EasyPermissions, which calls back here, and a permanent denial
 * opens a settings dialog.
 */
package com.nordenor.chat.module.mine

import android.content.Context
import android.os.Bundle
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.mine.detail.MineDetailFragment
import app.permission.PermissionSettingDialogs
import pub.devrel.easypermissions.EasyPermissions

class MineDetailActivity : MiBaseFragmentActivity(),
    EasyPermissions.PermissionCallbacks {

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun initView() {
        val source = intent.getStringExtra("source")
        val userProfile: UserProfile? = intent.getParcelableExtra("user")
        val origin = intent.getStringExtra("origin")
        // This is -1 when the intent has no photo index, and it reaches the fragment unchanged.
        var photoIndex = intent.getIntExtra("photoIndex", -1)
        // An explicit "jid" extra wins; otherwise the jid comes from the profile, so a launch by
        // profile alone still gives the fragment a jid. With both missing it is null.
        val jid = intent.getStringExtra("jid") ?: userProfile?.jId

        val args: Bundle = Bundle().also {
            it.putString("jid", jid)
            it.putString("source", source)
            it.putParcelable("user", userProfile)
            it.putString("origin", origin)
            it.putInt("photoIndex", photoIndex)
        }

        val fragment: MineDetailFragment = MineDetailFragment()
        fragment.arguments = args
        // showFragment replaces the fragment shown so far, so repeated initView calls still leave
        // only one.
        showFragment(fragment)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionSettingDialogs.showSettingDialg(this, perms, "")
        }
    }

    override fun onUserInfo(info: VCProto.UserInfo?) {
        initView()
    }

    override fun finish() {
        super.finish()
        // This matches the slide-in set by MineDetailLauncher: this page slides down while the
        // page beneath it stays still.
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, userProfile: UserProfile?, source: String?, origin: String?) {
            MineDetailLauncher.openDetail(context, userProfile, source, origin)
        }
        @JvmStatic
        fun start(context: Context?, profile: UserProfile?, source: String?, origin: String?, photoIndex: Int) {
            // This overload and the two below assert that the context is not null.
            MineDetailLauncher.openDetailWithPhoto(context!!, profile, source, origin, photoIndex)
        }
        @JvmStatic
        fun start(context: Context?, userJid: String?, source: String?, origin: String?) {
            MineDetailLauncher.openDetailByJid(context!!, userJid, source, origin)
        }
        @JvmStatic
        fun startFromNotify(context: Context?, userId: String?, source: String?) {
            MineDetailLauncher.openDetailFromNotify(context!!, userId, source)
        }
    }
}
