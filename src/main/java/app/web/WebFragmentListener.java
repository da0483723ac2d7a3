package app.web;

/**
 * A web screen that LinkWebViewClient tells how its page load goes. Screens show their loading
 * state while a page loads and hide it, or show the error state, when the load ends.
 */
public interface WebFragmentListener {
    default void onPageLoadStarted() {
        showLoading();
    }

    default void onPageLoadFinished() {
        onPageReady();
        stopRefresh();
    }

    default void onPageReady() {
    }

    default void onLoadError() {
        onLoadFailed();
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void stopRefresh() {
        hideLoading();
    }

    default void onLoadFailed() {
        hideLoading();
    }
}
