/*
 * Wraps the activity_select_cities layout and exposes its ClearEditText search field and a title
 * TextView as final fields, set once in the constructor. The static bind and inflate overloads
 * route through the deprecated versions that take a component. Those pass the layout id to
 * ViewDataBinding, which produces the concrete instance that is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.ClearEditText;

public abstract class ActivitySelectCitiesBinding extends ViewDataBinding {

    public final ClearEditText searchInput;
    public final TextView titleText;

    public ActivitySelectCitiesBinding(DataBindingComponent dataBindingComponent, View view, ClearEditText clearEditText, TextView textView) {
        // Registers zero observable fields, so only explicit invalidation can schedule a rebind.
        super(dataBindingComponent, view, 0);
        this.searchInput = clearEditText;
        this.titleText = textView;
    }

    public static ActivitySelectCitiesBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return ActivitySelectCitiesBinding.bind(view, null);
    }

    public static ActivitySelectCitiesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return ActivitySelectCitiesBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ActivitySelectCitiesBinding bind(View view, Object component) {
        // The cast succeeds only when ViewDataBinding returns a subclass of this type for the
        // activity_select_cities layout id.
        return (ActivitySelectCitiesBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_cities);
    }

    @Deprecated
    public static ActivitySelectCitiesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // viewGroup and attachToParent go straight to inflation; with attachToParent false, the
        // root is still returned detached.
        return (ActivitySelectCitiesBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_cities, viewGroup, attachToParent, component);
    }

    public static ActivitySelectCitiesBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return ActivitySelectCitiesBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivitySelectCitiesBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ActivitySelectCitiesBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_cities, null, false, component);
    }
}
