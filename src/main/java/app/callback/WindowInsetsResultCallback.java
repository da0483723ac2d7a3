/*
 * Two int values and one host object serve two unrelated callbacks. invoke() sends them with the
 * listener to ResultDispatcher.onIntPairEvent. onApplyWindowInsets() passes them with the view and
 * the insets to SearchView.b and returns whatever that returns.
 */
package app.callback;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class WindowInsetsResultCallback implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public final int startValue;
    public final int endValue;
    // Either a ResultHost or the MarginLayoutParams of the view, depending on use
    public final Object host;

    public WindowInsetsResultCallback(int startValue, int endValue, Object host) {
        this.host = host;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void invoke(Object obj) {
        ResultDispatcher.onIntPairEvent((ResultHost) host, startValue, endValue, (ResultPayload) obj);
    }

    /**
     * Works only when host holds MarginLayoutParams; a ResultHost here throws ClassCastException.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SearchView.b((ViewGroup.MarginLayoutParams) host, startValue, endValue, view, insets);
    }
}
