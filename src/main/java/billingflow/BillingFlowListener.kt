package billingflow

/** The life cycle a purchase flow follows: its channels are prepared on resume and released on destroy. */
interface BillingFlowListener {
    fun onResume()

    fun destroy()
}
