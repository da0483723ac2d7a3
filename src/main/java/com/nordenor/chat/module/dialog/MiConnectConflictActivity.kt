/*
 * Shows a connection-conflict screen styled as a dialog. It slides in from the bottom and ignores
 * the back button. Its only way out is the login action, which starts the login screen as a new
 * task with the reason "connection_conflict".
 */
package com.nordenor.chat.module.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.DialogConnectionConflictBinding
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.login.LoginActivity

/**
 * 连接冲突的弹窗
 */
class MiConnectConflictActivity : MiVideoChatActivity<DialogConnectionConflictBinding>() {

    companion object {

        private fun onLoginClick(view: View) {
            LoginActivity.startClearTask(view.context, "connection_conflict")
        }

        /** A click that is consumed without an action. */
        @JvmStatic
        fun dispatchNoop(view: View?) {
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = android.content.Intent(context, MiConnectConflictActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_connection_conflict
    }

    /**
     * Back is swallowed, so the screen can only be left through the login action.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition is set before super.onCreate so it applies to this screen's entry.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The click only starts login with a cleared task; this screen is not finished here.
        binding!!.messageText.setOnClickListener { view -> onLoginClick(view) }
    }
}
