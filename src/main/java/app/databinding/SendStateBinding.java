/*
 * Abstract binding for the view_send_state layout, holding a success icon, a fail icon and a
 * ContentLoadingProgressBar. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result.
 * The shorter overloads pass a null component, and the inflate overload without a parent also
 * passes attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class SendStateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final ImageView failIcon;

    @NonNull
    public final ContentLoadingProgressBar progress;

    public SendStateBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView successIcon, ImageView failIcon, ContentLoadingProgressBar progress) {
        // A local field count of zero means the binding registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.successIcon = successIcon;
        this.failIcon = failIcon;
        this.progress = progress;
    }

    @NonNull
    public static SendStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SendStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast fails if the binding created for view_send_state is not a SendStateBinding
        // subclass.
        return (SendStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_send_state, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SendStateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SendStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Always detached from any parent, because both the parent and attachToRoot are fixed
        // here.
        return (SendStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_send_state, null, false, _bindingComponent);
    }

    /**
     * Binds a view of this layout that already exists instead of inflating a new one.
     */
    public static SendStateBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SendStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view was not inflated from view_send_state.
        return (SendStateBinding)bind(bindingComponent, view, R.layout.view_send_state);
    }
}
