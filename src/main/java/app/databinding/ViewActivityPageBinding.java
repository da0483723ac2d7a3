/*
 * Binding base for the view_activity_page layout with no fields or variables of its own; it only
 * offers static inflate and bind entry points that resolve R.layout.view_activity_page through
 * ViewDataBinding, plus a constructor for the implementing binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ViewActivityPageBinding extends ViewDataBinding {

    /**
     * Takes the detached route: null root, attachToRoot false, null component.
     */
    public static ViewActivityPageBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return ViewActivityPageBinding.inflate(layoutInflater, null);
    }

    public static ViewActivityPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return ViewActivityPageBinding.inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ViewActivityPageBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewActivityPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_activity_page, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewActivityPageBinding bind(View view, Object obj) {
        return (ViewActivityPageBinding) bind(obj, view, R.layout.view_activity_page);
    }

    /**
     * Forwards with a null component to the deprecated bind, which passes this layout id to
     * ViewDataBinding.bind.
     */
    public static ViewActivityPageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return ViewActivityPageBinding.bind(view, null);
    }

    /**
     * Passes the component, root and local field count unchanged to ViewDataBinding.
     */
    public ViewActivityPageBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static ViewActivityPageBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ViewActivityPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_activity_page, null, false, component);
    }
}
