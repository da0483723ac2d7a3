/*
 * Holds the views of user_info_webview_layout: a LinearLayout container, a Space spacer, a
 * WebView, and two nested bindings. header is a ToolbarBinding and toolbar is a
 * LayoutBillingProgressBinding. The factory methods send that layout id to ViewDataBinding and
 * cast the result, and overloads without a component pass null. getWvContent returns the same
 * WebView as the webView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class UserInfoWebviewLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final Space spacer;

    public final ToolbarBinding header;

    public final LayoutBillingProgressBinding toolbar;

    public final WebView webView;


    /**
     * The arguments run toolbar, spacer, header, container, webView, and a subclass must keep this
     * order. The 2 reserves two observer slots, the same count as the nested bindings.
     */
    public UserInfoWebviewLayoutBinding(DataBindingComponent _bindingComponent, View _root, LayoutBillingProgressBinding toolbar, Space spacer, ToolbarBinding header, LinearLayout container, WebView webView) {
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
        this.spacer = spacer;
        this.header = header;
        this.container = container;
        this.webView = webView;
    }

    public static UserInfoWebviewLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static UserInfoWebviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static UserInfoWebviewLayoutBinding bind(View view, Object component) {
        return (UserInfoWebviewLayoutBinding)ViewDataBinding.bind(component, view, R.layout.user_info_webview_layout);
    }

    @Deprecated
    public static UserInfoWebviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (UserInfoWebviewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_info_webview_layout, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the layout root is returned unattached.
     */
    public static UserInfoWebviewLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static UserInfoWebviewLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (UserInfoWebviewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_info_webview_layout, null, false, component);
    }

    /**
     * This is another name for the webView field, with no lookup.
     */
    public WebView getWvContent() {
        return webView;
    }
}
