package androidx.emoji2.text

import android.app.Activity
import android.widget.FrameLayout
import app.chat.ui.TipBannerAnimator
import app.databinding.WarningTipBinding

/**
 * The app's merged Runnable for the chat screen; [kind] 14 slides the warning tip ([binding]) in its
 * container ([container]) away, when the activity ([activity]) still lives. Other kinds do nothing.
 */
class WarningTipHideRunnable(private val activity: Any?, private val binding: Any?, private val container: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 14) {
            TipBannerAnimator.show(activity as Activity?, binding as WarningTipBinding, container as FrameLayout)
        }
    }
}
