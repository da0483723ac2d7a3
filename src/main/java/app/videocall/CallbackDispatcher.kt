/*
 * Connects the billing ChangeListener callbacks to a live call fragment, with kind choosing what
 * happens. Kind 0 only runs the recharge vision animator with false. Any other kind resumes the
 * call or deals with the end of a recharge.
 */
package app.videocall

import app.billing.tracking.RechargeStateManager
import app.billing.tracking.RewardManagerHolder
import app.billing3.ChangeListener
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.UIHelper

class CallbackDispatcher(private val owner: BaseLiveCallFragment, private val kind: Int) :
    ChangeListener {

    override fun setLoading(loading: Boolean) {
        when (kind) {
            0 -> AnimationHelper.startRechargeVisionChangeAnimator(owner.binding, false)
            else -> if (loading) owner.onResumeCall()
        }
    }

    override fun reset() {
        when (kind) {
            0 -> AnimationHelper.startRechargeVisionChangeAnimator(owner.binding, false)
            else ->
                //首先判断其还在充值过程中，直接弹出倒计时
                if (UIHelper.isValidActivity(owner.activity)) {
                    // While a recharge is still running, the countdown dialog is shown and
                    // pendingResume is set on the owner before the recharge state is reset.
                    // Otherwise the owner's close runnable is posted 200 ms later, but only if its
                    // handler exists.
                    if (RechargeStateManager.getInstance().isRecharging) {
                        RewardManagerHolder.getRewardManager()
                            .showCountDownDialog(owner.activity!!)
                        owner.pendingResume = true
                        RechargeStateManager.getInstance().resetToInitial()
                    } else if (owner.handler != null) owner.handler!!.postDelayed(
                        owner.delayCloseRunnable,
                        200
                    )

                }
        }
    }
}
