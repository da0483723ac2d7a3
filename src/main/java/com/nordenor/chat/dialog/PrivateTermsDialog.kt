package com.nordenor.chat.dialog

import androidx.fragment.app.FragmentActivity
import app.callflow.TermsDialogFragment
import app.config.ConfigStore

/**
 * The private-terms notice of the story page, shown with the terms dialog until it is agreed to
 * (the flag "is_showed_private_terms_in_story_page"); skipped while a terms dialog is already up.
 */
object PrivateTermsDialog {
    @JvmStatic
    fun show(activity: FragmentActivity, onAgree: () -> Unit) {
        val fm = activity.supportFragmentManager
        val tag = TermsDialogFragment::class.java.name
        if (ConfigStore.getInstance().prefs.getBoolean("is_showed_private_terms_in_story_page", false) ||
            fm.findFragmentByTag(tag) != null || fm.isStateSaved
        ) {
            return
        }
        val dialog = TermsDialogFragment()
        dialog.callback(agreeButton = onAgree)
        dialog.show(fm, tag)
    }
}
