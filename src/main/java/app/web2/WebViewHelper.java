/*
 * Static helpers for web pages. One applies a fixed set of WebView settings, clients and
 * JavaScript interfaces. The other builds a page URL with query parameters for platform, session,
 * language, package and version.
 */
package app.web2;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.nordenor.chat.R;
import com.nordenor.chat.utility.LocaleHelper;
import com.nordenor.chat.utility.DeviceUtils;

import app.session.SessionManager;
import app.web.AlertChromeClient;
import app.web.JsBridge;
import app.web.LinkWebViewClient;

import java.util.Map;

public abstract class WebViewHelper {

    @SuppressLint("JavascriptInterface")
    public static void applyBasicWebViewOptions(final WebView webView, final Map<String, ?> bridgeMap,
                                                AlertChromeClient chromeClient, LinkWebViewClient webViewClient) {
        // Remote debugging of web contents is enabled only when DeviceUtils reports the test
        // channel.
        if (DeviceUtils.isTestChannel()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Wide viewport together with overview mode lays pages out at their declared viewport
        // width and zooms out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setBackgroundColor(webView.getContext().getResources().getColor(R.color.homeRecycleViewBackground));

        // Lets media start playing without a user gesture.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        //noinspection deprecation
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // A null client leaves the WebView's current client in place.
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }

        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }

        if (DeviceUtils.isTestChannel()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (bridgeMap != null) {
            // Each map entry is exposed to page scripts as a global object named by its key; a
            // null map adds none.
            for (String key : bridgeMap.keySet()) {
                webView.addJavascriptInterface(bridgeMap.get(key), key);
            }
        }
    }

    /**
     * Parameters are appended in a fixed order, e.g. base /train gives
     * /train?plat=android&jid=<current jid>&lang=<language>&packageName=…&versionCode=…, with
     * fixed literals for the package name and version code. Values are appended as they are,
     * without URL encoding.
     */
    public static String applyBasicParamUrl(String url) throws Exception {
        StringBuilder urlBuilder = new StringBuilder().append(url)
                .append("?plat=android")
                .append("&jid=");
        urlBuilder.append(SessionManager.getCurrentJid());
        urlBuilder.append("&lang=")
                .append(LocaleHelper.get().getLocale().getLanguage())
                .append("&packageName=")
                .append("com.nordenor.chat")
                .append("&versionCode=")
                .append(21);
        return urlBuilder.toString();
    }
}
