package dialog

import app.dialog2.RatingManager
import app.session.MainInfoListener
import com.nordenor.chat.module.api.protocol.nano.VCProto

/** Runs the rating check once main info arrives with its rating info. */
class RatingInfoListener(private val ratingManager: RatingManager) : MainInfoListener {
    override fun onMainInfo(mainInfoResponse: VCProto.MainInfoResponse?) {
        if (mainInfoResponse?.ratingInfo != null) {
            ratingManager.checkPlan()
        }
    }
}
