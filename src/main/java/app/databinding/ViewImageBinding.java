/*
 * Abstract binding for view_image_view that holds a frame container and an image view and offers
 * inflate and bind helpers. The non-deprecated helpers pass a null component to the deprecated
 * overloads. Those call into ViewDataBinding to inflate or bind the layout and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nordenor.chat.R;

public abstract class ViewImageBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;
    public final ImageView image;

    public ViewImageBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout container, ImageView image) {
        // The third argument is the number of observed local fields; it is zero here, so no
        // observables are watched through this base.
        super(component, root, 0);
        this.container = container;
        this.image = image;
    }

    public static ViewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its result is discarded; null goes to the overload
        // below.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViewImageBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ViewImageBinding bind(View root) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ViewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // ViewImageBinding.
        return (ViewImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_image_view, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewImageBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_image_view, null, false, component);
    }

    @Deprecated
    public static ViewImageBinding bind(View root, Object component) {
        return (ViewImageBinding) androidx.databinding.ViewDataBinding.bind(component, root, R.layout.view_image_view);
    }
}
