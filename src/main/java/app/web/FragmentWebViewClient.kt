package app.web

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.fragment.WebViewFragment

/**
 * The WebViewClient of a WebViewFragment: the progress bar the fragment shows while loading is
 * hidden once a page has finished. [kind] is the value the fragment passes for its main view.
 */
class FragmentWebViewClient(val owner: WebViewFragment, val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        owner.progressBar?.visibility = View.GONE
    }
}
