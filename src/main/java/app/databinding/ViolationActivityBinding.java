/*
 * Typed holder for the activity_violation layout, exposing only its root ConstraintLayout. The
 * inflate overloads create the tree through inflateInternal, and the bind overloads wrap one
 * already inflated. Both cast the library's result to this type, and a subclass supplies the
 * layout to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ViolationActivityBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ViolationActivityBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout2) {
        // Zero observable fields to track.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout2;
    }

    public static ViolationActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViolationActivityBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViolationActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root; the binding is returned
        // either way.
        return (ViolationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation, root, attachToRoot, component);
    }

    @Deprecated
    public static ViolationActivityBinding inflate(LayoutInflater inflater, Object component) {
        return (ViolationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation, (ViewGroup) null, false, component);
    }

    public static ViolationActivityBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViolationActivityBinding bind(View view, Object component) {
        // Wraps an activity_violation tree that is already inflated.
        return (ViolationActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_violation);
    }
}
