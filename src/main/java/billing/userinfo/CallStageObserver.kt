package billing.userinfo

import androidx.lifecycle.Observer
import app.calling.CallStage
import app.videocall.ConnectingCallFragment
import app.videocall.FakeConnectingFragment

/**
 * Passes the app's call stage on to a connecting screen: kind 6 a FakeConnectingFragment, kind 7 a
 * ConnectingCallFragment.
 */
class CallStageObserver(private val owner: Any, private val kind: Int) : Observer<CallStage> {
    override fun onChanged(value: CallStage) {
        when (kind) {
            6 -> (owner as FakeConnectingFragment).onCallStateChanged(value)
            7 -> (owner as ConnectingCallFragment).onCallStateChanged(value)
        }
    }
}
