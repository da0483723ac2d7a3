/*
 * A WebView fragment for a payment page. While attached, it keeps the host as its listener if the
 * host implements PaymentFragmentListener. It registers a PaymentJsBridge on the WebView under the
 * name "callback" so the page can call back into the host. newInstance packs the URL, the progress
 * flag and optional bytes into the arguments.
 */
package app.payment.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.WebViewFragment

class WebPaymentFragment : WebViewFragment() {
    var listener: PaymentFragmentListener? = null
    /**
     * Each call creates a new bridge, and onCreateView asks for one per created view.
     */
    override fun getJsInterface(): Any = PaymentJsBridge(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PaymentFragmentListener leaves listener null, and the
        // bridge then does nothing.
        if (context is PaymentFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This runs after the base class creates the view, and if webView is still null no bridge
        // is added.
        webView?.addJavascriptInterface(getJsInterface(), "callback")
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener here stops the bridge from reaching a host the fragment has left.
        listener = null
    }

    companion object {
        fun newInstance(
            url: String, showProgress: Boolean, byteArray: ByteArray? = null
        ): WebPaymentFragment {
            val bundle = Bundle()
            bundle.putString("EXTRA_URL", url)
            bundle.putBoolean("EXTRA_SHOW_PROGRESS", showProgress)
            // A null byteArray is stored as null under extra_data.
            bundle.putByteArray("extra_data", byteArray)
            val fragment = WebPaymentFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
