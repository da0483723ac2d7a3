package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * Binding for R.layout.web_payment_layout. It holds only two nested layout bindings and no plain
 * views.
 */
public abstract class WebPaymentLayoutBinding extends w_2 {

    /**
     * Same pairing as UserInfoWebviewLayoutBinding: header is a ToolbarBinding, toolbar a
     * LayoutBillingProgressBinding.
     */
    public final ToolbarBinding header;

    public final LayoutBillingProgressBinding toolbar;


    public WebPaymentLayoutBinding(g_2 _bindingComponent, View _root, LayoutBillingProgressBinding toolbar, ToolbarBinding header) {
        // The 2 matches the two nested binding fields, toolbar and header.
        super(_root, 2, _bindingComponent);
        this.toolbar = toolbar;
        this.header = header;
    }

    public static WebPaymentLayoutBinding bind(View view) {
        h_2.getDefaultComponent();
        return bind(view, null);
    }

    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        h_2.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static WebPaymentLayoutBinding bind(View view, Object component) {
        return (WebPaymentLayoutBinding)w_2.bind(component, view, R.layout.web_payment_layout);
    }

    @Deprecated
    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (WebPaymentLayoutBinding)w_2.inflateInternal(inflater, R.layout.web_payment_layout, parent, attachToParent, component);
    }

    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater) {
        h_2.getDefaultComponent();
        // The default component is fetched and dropped. The overload receives null.
        return inflate(inflater, null);
    }

    @Deprecated
    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (WebPaymentLayoutBinding)w_2.inflateInternal(inflater, R.layout.web_payment_layout, null, false, component);
    }
}
