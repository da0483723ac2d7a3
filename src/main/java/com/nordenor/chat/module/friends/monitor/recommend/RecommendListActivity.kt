/*
 * Shows a recommended-friends dialog on an empty container screen. launch stores the response in
 * the intent under "Resp", and initView reads it back and passes it to RecommendDialogLauncher.
 */
package com.nordenor.chat.module.friends.monitor.recommend

import android.content.Context
import android.content.Intent
import app.bridge.AdapterWrapper
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto
import app.databinding.ActivityContainerBinding
import app.config4.RecommendDialogLauncher

class RecommendListActivity : MiVideoChatActivity<ActivityContainerBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun initView() {
        // If there is no intent or no "Resp" extra, nothing is shown.
        val intent = this.intent ?: return
        if (!intent.hasExtra("Resp")) {
            return
        }
        // The "Resp" key must match the one launch writes. The !! throws if the extra exists but
        // cannot be read as a RecommendFriendListResponse.
        val resp = intent.getParcelableExtra<VCProto.RecommendFriendListResponse>("Resp")!!
        RecommendDialogLauncher.show(
            supportFragmentManager,
            resp
        ).dismissListener = AdapterWrapper(this, 3)::onDismiss
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, response: VCProto.RecommendFriendListResponse) {
            val intent = Intent(context, RecommendListActivity::class.java)
            // The response must be Parcelable to travel in the intent.
            intent.putExtra("Resp", response)
            context.startActivity(intent)
        }
    }
}
