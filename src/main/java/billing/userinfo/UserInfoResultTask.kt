package billing.userinfo

import com.nordenor.chat.module.billing.ui.userInfo.FillUserInfoActivity

/**
 * Carries the page's save result to the payer-information screen on the UI thread (kind 0).
 */
class UserInfoResultTask(
    private val activity: FillUserInfoActivity,
    private val result: Boolean,
    private val reason: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.updateUserInfoResult(result, reason)
        }
    }
}
