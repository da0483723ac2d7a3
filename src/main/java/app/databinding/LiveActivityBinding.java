/*
 * Factory methods for the live-activity layout. The inflate overloads inflate
 * R.layout.activity_live through inflateInternal, and the bind overloads attach to a view that is
 * already inflated; each result is cast to this type. Overloads without a component argument call
 * getDefaultComponent and then delegate with a null component. Concrete subclasses pass their view
 * and local field count through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordenor.chat.R;

public abstract class LiveActivityBinding extends androidx.databinding.ViewDataBinding {
        @Deprecated public static LiveActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        // When attachToRoot is true the inflated view is added to root; the binding is built
        // either way.
        return (LiveActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
    }
    public static LiveActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static LiveActivityBinding inflate(LayoutInflater inflater)
    {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With a single null argument this resolves to the component overload, so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }
        @Deprecated public static LiveActivityBinding inflate(LayoutInflater inflater, Object component)
    {
        return (LiveActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, null, false, component);
    }

        @Deprecated public static LiveActivityBinding bind(View view, Object component)
    {
        // Binds an existing view inflated from activity_live; the cast relies on the binding
        // registered for that layout being a subclass of this type.
        return (LiveActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_live);
    }
    public static LiveActivityBinding bind(View view)
    {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public LiveActivityBinding(View view, int localFieldCount, Object component) {
        // localFieldCount sizes the base class's table of observed fields.
        super(component, view, localFieldCount);
    }
}
