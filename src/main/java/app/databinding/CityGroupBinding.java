/*
 * Abstract view holder for the view_city_group layout, exposing its count, subtitle and title text
 * views. The static factories inflate that layout or bind an existing view of it. The overloads
 * without a component call getDefaultComponent, ignore its result and pass null to the deprecated
 * overloads. Those overloads do the work through inflateInternal or bind and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class CityGroupBinding extends androidx.databinding.ViewDataBinding {

    public final TextView count;
    public final TextView subtitle;
    public final TextView title;

    public CityGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView count, TextView subtitle, TextView title) {
        // Zero local fields, so nothing in this binding is observed for changes.
        super(bindingComponent, root, 0);
        this.count = count;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static CityGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static CityGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return (CityGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_city_group, root, attachToRoot, bindingComponent);
    }
    public static CityGroupBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static CityGroupBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CityGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_city_group, null, false, bindingComponent);
    }
    public static CityGroupBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static CityGroupBinding bind(View view, Object bindingComponent) {
        return (CityGroupBinding)bind(bindingComponent, view, R.layout.view_city_group);
    }
}
