/*
 * Shows a violation notice for the user named by the intent's jid extra. When that jid equals the
 * signed-in user's own, GoddessViolationDialog receives the whole intent. Otherwise the user is
 * loaded through AsyncExecutor behind a progress indicator, and AnchorViolationDialog is then
 * shown with their name.
 */
package com.nordenor.chat.module.violation

import android.text.TextUtils

import app.databinding.ViolationActivityBinding
import async.AsyncExecutor
import app.session.SessionUtils
import app.violation.AnchorViolationDialog
import app.violation.GoddessViolationDialog
import app.xmpp.ChatCore

import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity

import io.reactivex.Observable

class ViolationActivity : MiVideoChatActivity<ViolationActivityBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_violation

    override fun initView() {
        val jid = intent.getStringExtra("jid")
        if (TextUtils.equals(SessionUtils.myJid(), jid)) {
            val violationDialog = GoddessViolationDialog.newInstance(intent)
            try {
                violationDialog.show(supportFragmentManager, GoddessViolationDialog::class.java.name)
            } catch (e: Exception) {

            }
        } else {
            setProgressVisible(true)
            val loadUser = { s: String -> ChatCore.core().loadUserFromJid(s) }
            // Both outcomes hide the progress first and still show the dialog; a null user or a
            // failed load yields an empty nickname.
            AsyncExecutor.executeAsync(Observable.just(jid).map(loadUser), bindUntilDestroy(), {
                dismissProgressDialog()
                val nickname = if (it == null) "" else it.name
                showViolationDialog(nickname)
            }, {
                dismissProgressDialog()
                showViolationDialog("")
            })
        }

    }

    fun showViolationDialog(nickName: String) {
        val violationDialog = AnchorViolationDialog.newInstance(nickName, intent)
        try {
            // Exceptions from show are caught and dropped, so a failed fragment transaction does
            // not crash the activity.
            violationDialog.show(supportFragmentManager, AnchorViolationDialog::class.java.name)
        } catch (e: Exception) {

        }

    }
}
