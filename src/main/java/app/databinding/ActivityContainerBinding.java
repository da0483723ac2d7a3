/*
 * Abstract binding for the activity_container layout, exposing its one FrameLayout as container.
 * Every inflate and bind overload ends in a deprecated ViewDataBinding helper called with the
 * R.layout.activity_container id and a null component. The data binding mapper uses that id to
 * build the concrete binding, and the result is cast to this type. The shorter overloads only
 * delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

public abstract class ActivityContainerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public ActivityContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, FrameLayout container
    ) {
        // The zero is the number of observable fields this binding tracks, so none is registered.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the three-argument form behaves like the deprecated
        // four-argument one.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes to the two-argument overload below, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_container, null, false, component);
    }

    public static ActivityContainerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that is the root of an already inflated activity_container layout. The
        // layout id tells the mapper which binding to create for it.
        return (ActivityContainerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_container);
    }
}
