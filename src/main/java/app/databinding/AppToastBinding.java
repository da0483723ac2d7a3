/*
 * Ties the views of the app_toast layout to typed fields and offers static factories that either
 * inflate that layout or bind a view that is already inflated. Every factory ends in a
 * ViewDataBinding call with R.layout.app_toast and casts the result to this abstract type. setText
 * has no body here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;

public abstract class AppToastBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView message;
    /**
     * The constructor leaves this null, and nothing in this class writes it.
     */
    public String text;

    public AppToastBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon, ConstraintLayout container, TextView message) {
        // The trailing 0 tells ViewDataBinding that this layout observes no fields, so no change
        // listeners are set up.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.message = message;
    }

    public abstract void setText(String str);

    public static AppToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's value is discarded and null is passed on as the component, so
        // the deprecated overload does the work.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AppToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AppToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_toast, root, attachToRoot, component);
    }

    public static AppToastBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AppToastBinding inflate(LayoutInflater inflater, Object component) {
        return (AppToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_toast, null, false, component);
    }

    public static AppToastBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AppToastBinding bind(View view, Object component) {
        return (AppToastBinding) ViewDataBinding.bind(component, view, R.layout.app_toast);
    }
}
