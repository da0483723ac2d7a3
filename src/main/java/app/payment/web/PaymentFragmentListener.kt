package app.payment.web

/**
 * The activity hosting a payment page; the page's script bridge reports to it.
 */
interface PaymentFragmentListener
