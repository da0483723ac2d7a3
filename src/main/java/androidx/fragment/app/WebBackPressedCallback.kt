package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import com.nordenor.chat.module.billing.ui.common.CommonWebActivity

/**
 * Back on the common web page: the page's own history first, then the activity closes.
 */
class WebBackPressedCallback(private val activity: CommonWebActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.webFragment?.onBackPressed() == true) {
            return
        }
        activity.finish()
    }
}
