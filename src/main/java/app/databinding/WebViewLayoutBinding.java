/*
 * Binding base for the webview_layout layout, holding a LayoutBillingProgressBinding in webView
 * and a FrameLayout container, both fixed by the constructor. Static inflate and bind overloads
 * resolve R.layout.webview_layout through ViewDataBinding, with a null component when none is
 * supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class WebViewLayoutBinding extends ViewDataBinding {

    public static WebViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return WebViewLayoutBinding.inflate(layoutInflater, null);
    }

    /**
     * Supplies a null component and attaches to viewGroup only when z is true.
     */
    public static WebViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return WebViewLayoutBinding.inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static WebViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WebViewLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.webview_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static WebViewLayoutBinding bind(View view, Object obj) {
        return (WebViewLayoutBinding) bind(obj, view, R.layout.webview_layout);
    }

    public static WebViewLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return WebViewLayoutBinding.bind(view, null);
    }

    public WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, LayoutBillingProgressBinding webView, FrameLayout container) {
        // Reserves one local field slot in the base before the two references are set once.
        super(bindingComponent, root, 1);

        this.webView = webView;
        this.container = container;
    }

    @Deprecated
    public static WebViewLayoutBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (WebViewLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.webview_layout, null, false, component);
    }

    /**
     * Declared after the constructor but still final and assigned exactly once there; the name
     * webView refers to a LayoutBillingProgressBinding, not a WebView.
     */
    public final LayoutBillingProgressBinding webView;

    public final FrameLayout container;
}
