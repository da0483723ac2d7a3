/*
 * Abstract binding for the activity_base_fragment layout that exposes one ImageView and gives
 * callers static bind and inflate entry points. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with that same layout id, so the data binding runtime decides which concrete
 * subclass comes back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordenor.chat.R;

public abstract class ActivityBaseFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    /**
     * Passes 0 as the local field count, so this binding observes no observable fields of its own.
     */
    public ActivityBaseFragmentBinding(final androidx.databinding.DataBindingComponent component, final View view, final ImageView imageView) {
        super(component, view, 0);
        this.imageView = imageView;
    }

    public static ActivityBaseFragmentBinding bind(final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null is taken as the Object argument, so this goes through the deprecated overload
        // with no component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityBaseFragmentBinding bind(final View view, final Object o) {
        return (ActivityBaseFragmentBinding)androidx.databinding.ViewDataBinding.bind(o, view, R.layout.activity_base_fragment);
    }

    public static ActivityBaseFragmentBinding inflate(final LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null selects the deprecated (LayoutInflater, Object) overload, which inflates with
        // no parent and attachToParent false.
        return inflate(layoutInflater, null);
    }

    public static ActivityBaseFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, null);
    }

    @Deprecated
    public static ActivityBaseFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (ActivityBaseFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_base_fragment, viewGroup, b, o);
    }

    @Deprecated
    public static ActivityBaseFragmentBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        return (ActivityBaseFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_base_fragment, (ViewGroup)null, false, o);
    }
}
