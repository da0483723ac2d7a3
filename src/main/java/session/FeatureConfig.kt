package session

/**
 * Feature switches of the payment flow. Subscription verification is never switched off: every
 * subscription purchase goes to the server for verification.
 */
class FeatureConfig private constructor() {
    fun isSubsVerifyDisabled(): Boolean = false

    companion object {
        private val instance = FeatureConfig()

        @JvmStatic
        fun getInstance(): FeatureConfig = instance
    }
}
