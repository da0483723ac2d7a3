/*
 * Wraps web_payment_layout, keeping only two nested bindings: header, a ToolbarBinding, and
 * toolbar, a LayoutBillingProgressBinding. The static factories pass that layout id to
 * ViewDataBinding and cast the result. The short forms fetch the default component and pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class WebPaymentLayoutBinding extends ViewDataBinding {

    public final ToolbarBinding header;

    public final LayoutBillingProgressBinding toolbar;


    /**
     * toolbar comes before header in the arguments. The 2 reserves two observer slots, the same
     * count as the nested bindings.
     */
    public WebPaymentLayoutBinding(DataBindingComponent _bindingComponent, View _root, LayoutBillingProgressBinding toolbar, ToolbarBinding header) {
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
        this.header = header;
    }

    /**
     * The view has to come from web_payment_layout for the cast to this class to hold.
     */
    public static WebPaymentLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static WebPaymentLayoutBinding bind(View view, Object component) {
        return (WebPaymentLayoutBinding)ViewDataBinding.bind(component, view, R.layout.web_payment_layout);
    }

    @Deprecated
    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (WebPaymentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_payment_layout, parent, attachToParent, component);
    }

    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * With no parent, the root is returned without being attached.
     */
    @Deprecated
    public static WebPaymentLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (WebPaymentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_payment_layout, null, false, component);
    }
}
