/*
 * A contact-us screen started through launch, which sends a plain intent from the given context.
 * getLayoutId names its layout, and initView adjusts the root for the status bar and lets a tap on
 * the logo close the screen.
 */
package com.nordenor.chat.module.setting.contact

import android.content.Context
import android.content.Intent
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.utility.UIHelper
import app.databinding.ContactUsBinding

class MiContactUsActivity : MiVideoChatActivity<ContactUsBinding?>() {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, MiContactUsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override val isMessageChatActivity: Boolean get() {
        return true
    }

    override fun initView() {
        // The status bar adjustment runs before the click listener is set, and both go through
        // null-safe calls on the binding.
        UIHelper.fixStatusBar(binding?.rootLayout)
        binding?.logoImage?.setOnClickListener { finish() }
    }
}
