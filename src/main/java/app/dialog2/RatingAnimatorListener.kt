/*
 * Unlocks the rating dialog's comment, title and score views when its animation ends and makes the
 * score text the submit control. onSubmitClick logs a click event with the user's jid, reads the
 * country code and the comment, and trims the comment by hand. It then launches submitRating on
 * the main dispatcher in GlobalScope, while the thanks toast and the dismissal run at once.
 */
package app.dialog2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.Toast
import app.analytics.EventTracker
import androidx.lifecycle.lifecycleScope
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.session.SessionManager

class RatingAnimatorListener(val dialog: RatingDialogFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.binding!!.commentInput.isEnabled = true
        dialog.binding!!.titleText.isEnabled = true
        dialog.binding!!.scoreText.isEnabled = true
        // Submitting is possible only after the animation has finished.
        dialog.binding!!.scoreText.setOnClickListener { v: View? ->
            onSubmitClick(
                dialog,
                v
            )
        }
    }

    companion object {
        @JvmStatic
        fun onSubmitClick(dialog: RatingDialogFragment, view: View?) {
            val params = EventTracker.createCommonParams()
            params.put("jid", SessionManager.getMyJid());
            EventTracker.logEvent("event_rating_dialog_rate_click", params);

            val profile = SessionManager.get().userProfile
            // With no profile the country code is null and is passed on as null.
            val countryCode = profile?.countryCode

            val input = dialog.binding!!.commentInput.text.toString()
            val s = input

            var i = 0
            // length is the last index; for empty input it is -1, the loop never runs and the
            // comment becomes "".
            var length = s.length - 1
            var startedTrim = false

            // Trim characters <= ' ' from both ends
            while (i <= length) {
                // Until a non-blank front character is found the loop inspects the front; after
                // that it inspects the back. For "  hi ", i stops at 2, length drops from 4 to 3,
                // and the comment is "hi"; an all-blank input ends with i past length and yields
                // "".
                val spaceChar = (if (!startedTrim) s[i] else s[length]) <= ' '
                if (!startedTrim) {
                    if (spaceChar) {
                        i++
                    } else {
                        startedTrim = true
                    }
                } else {
                    if (spaceChar) {
                        length--
                    } else {
                        break
                    }
                }
            }

            val comment = s.subSequence(i, length + 1).toString()

            // The request runs in a scope that outlives the dialog. The toast and dismissal below do
            // not wait for it.
            GlobalScope.launch(Dispatchers.Main) {
                submitRating(countryCode, dialog, comment)
            }

            Toast.makeText(AppHolder.getInstance(), R.string.rate_thanks, Toast.LENGTH_LONG).show()
            // Dismissing with state loss allowed still works when the host has already saved its
            // state.
            dialog.dismissAllowingStateLoss()
        }
    }
}
