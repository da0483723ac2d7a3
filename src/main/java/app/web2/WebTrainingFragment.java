/*
 * Fragment that shows one web page inside a WebView, with a refresh layout and an empty view for
 * errors; the URL comes from the EXTRA_URL argument that newInstance sets. tryLoadData configures
 * the views and clients and starts the load. The WebView client gets this fragment as its
 * listener, whose stopRefresh and onLoadFailed end the spinner or show the error view. Lifecycle
 * callbacks pause, resume and tear down the WebView, and back presses step through its history
 * first.
 */
package app.web2;

import android.os.Bundle;
import android.webkit.WebView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.jump.FixedWebView;
import com.nordenor.chat.ui.widgets.BackPressHandler;
import com.nordenor.chat.utility.UIHelper;
import com.nordenor.chat.utility.DeviceUtils;

import app.fragment.BaseFragment;

import app.databinding.FragmentWebInnerBinding;

import app.web.AlertChromeClient;
import app.web.JsBridge;
import app.web.LinkWebViewClient;
import app.web.WebFragmentListener;

public class WebTrainingFragment extends BaseFragment<FragmentWebInnerBinding>
        implements WebFragmentListener, BackPressHandler {

    private static final String TAG = "training";
    public LinkWebViewClient webClient;
    public AlertChromeClient chromeClient;

    public static WebTrainingFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("EXTRA_URL", url);
        WebTrainingFragment fragment = new WebTrainingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_web_inner;
    }

    @Override
    public final void tryLoadData() {
        UIHelper.fixStatusBarSpacer(binding.spacer);
        // The pull gesture is disabled, so the layout serves only as a loading spinner; it is
        // switched on below and stays on until stopRefresh or onLoadFailed clears it.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::loadPage);
        binding.refreshLayout.setRefreshing(true);
        FixedWebView webView = binding.webView;
        // Clients are kept in fields so that onDestroy can detach the listener from webClient.
        if (webView != null) {
            chromeClient = new AlertChromeClient();
            webClient = new LinkWebViewClient(this);
            WebViewHelper.applyBasicWebViewOptions(webView, null, chromeClient, webClient);
        }
        // Tapping the empty view retries the same URL.
        binding.emptyView.setListener(v -> loadPage());
        loadPage();
    }

    @Override
    public final void onViewCreatedInit() {
    }

    @Override
    public final void onLoadFailed() {
        // The null check covers callbacks that arrive after the view binding is gone.
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        showErrorState();
    }

    @Override
    public final void stopRefresh() {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (binding == null) {
            return false;
        }
        // Returns true only when the WebView used the press to go back one page; otherwise the
        // host handles it.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webClient != null) {
            // Detaching the listener stops webClient from calling back into this destroyed
            // fragment.
            webClient.setListener(null);
        }
        FragmentWebInnerBinding fragmentWebInnerBinding = binding;
        if (fragmentWebInnerBinding == null) {
            return;
        }
        // tryLoadData registers no JavaScript bridges on this WebView, so an empty array is
        // passed.
        JsBridge[] jsBridges = {};
        UIHelper.fixWebViewLeak(fragmentWebInnerBinding.webView, fragmentWebInnerBinding.refreshLayout, jsBridges);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (binding != null && binding.webView != null) {
            binding.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null && binding.webView != null) {
            binding.webView.onResume();
        }
    }

    public final void loadPage() {
        if (binding == null) {
            return;
        }
        WebView webView = binding.webView;
        if (webView == null) {
            showErrorState();
            return;
        }

        try {
            // Any exception here, including one from a missing arguments bundle, ends in the error
            // state rather than a crash.
            webView.loadUrl(getArguments().getString("EXTRA_URL"));
        } catch (Exception e) {
            showErrorState();
        }
    }

    public final void showErrorState() {
        if (binding == null || getContext() == null) {
            return;
        }
        // With no connectivity the no-network view is shown; otherwise the failure is reported as
        // a load failure.
        if (!DeviceUtils.checkConnectivity(getContext())) {
            binding.emptyView.showNoNetWork();
        } else {
            binding.emptyView.showLoadFail();
        }
    }
}
