package session

import app.videocall.BaseCallFragment

/** The call screens' sessions: the media of a call whose user hung up are given back at once. */
class CallSessionManager private constructor() {

    fun onCallHangUp(fragment: BaseCallFragment) {
        fragment.releaseCall()
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: CallSessionManager by lazy { CallSessionManager() }

        @JvmStatic
        fun getInstance(): CallSessionManager = instance
    }
}
