/*
 * Abstract binding type for view_detail_video with no view fields; its static methods inflate that
 * layout or bind an existing view and cast the result to this type. The non-deprecated factories
 * fetch the default component, discard it and delegate to the deprecated overloads with a null
 * component. Those overloads call ViewDataBinding with R.layout.view_detail_video.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ViewDetailVideoBinding extends ViewDataBinding {

    /**
     * The local field count sets how many observables the superclass can track for this layout.
     */
    public ViewDetailVideoBinding(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //static methods for DataBinding
    public static ViewDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; attachToRoot only has an effect when root is not null.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ViewDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ViewDetailVideoBinding bind(@NonNull View view) {
        // Binding an existing view requires that it was inflated from view_detail_video.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ViewDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for its id; the
        // cast expects that binding to be this type or a subclass.
        return (ViewDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_video, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ViewDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_video, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewDetailVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewDetailVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_detail_video);
    }
}
