/*
 * Shows the user's block list and lets rows unblock users. initView gives the list widget two
 * lambdas. The first requests the block list and feeds the returned jids into the widget. The
 * second unblocks the jid of a tapped row. Both requests are bound to the activity lifecycle and
 * their callbacks are registered with addCallback. A successful unblock removes only that jid's
 * row, and a failed one leaves it. The companion unblock lets row code reach the private method.
 */
package com.nordenor.chat.module.setting

import app.analytics.EventTracker
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.utility.UIHelper
import app.databinding.ActivityListBinding

/**
 * 黑名单
 *
 */

class MineBlackListActivity : MiVideoChatActivity<ActivityListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        UIHelper.fixStatusBar(binding!!.rootLayout)
        binding?.iconView?.setOnClickListener { finish() }
        binding?.recyclerView?.init({
            val lifecycle = bindToLifecycle<Any>()
            // Hands the whole returned list of jids to the widget as its data models.
            val callback = ApiCallback<List<String>> { list ->
                binding?.recyclerView?.initDataModels(list)
            }
            addCallback(callback)
            ApiHelper.requestBlockList(lifecycle, callback)
        }, { jid: String -> unblock(jid) })
        // Empty-state text and colour for an empty block list, with the reload control hidden.
        binding?.recyclerView?.setEmptyText(R.string.no_data_des)
        binding?.recyclerView?.setEmptyTextColor(R.color.grey_8d8d8d)
        binding?.recyclerView?.hideEmptyReload(true)
        EventTracker.logEvent("event_block_list_show")
        EventTracker.logEvent("event_blacklist_page_show", EventTracker.createCommonParams())
    }

    private fun unblock(jid: String) {
        val params = EventTracker.createCommonParams()
        // The event carries the unblocked jid along with the common parameters.
        params["target_jid"] = jid
        EventTracker.logEvent("event_blacklist_page_recover_click", params)
        val lifecycle = bindToLifecycle<Any>()
        val callback = ApiCallback<Boolean> { success ->
            if (success) {
                // Rows are removed only on success and matched by jid, so the rest of the list is
                // left as it is.
                binding?.recyclerView?.removeData(jid)
            }
        }
        addCallback(callback)
        ApiHelper.unblockUser(lifecycle, jid, callback)
    }

    companion object {
        /** An unblock tap on a row of the list (BlockedUserViewHolder). */
        @JvmStatic
        fun unblock(activity: MineBlackListActivity, jid: String?) {
            // A null jid is ignored, with no event and no request.
            jid?.let { activity.unblock(it) }
        }
    }
}
