/*
 * Gives typed access to the layout_empty_data layout: a frame container and the empty-state text
 * inside it. The layout is inflated or bound through ViewDataBinding with the layout_empty_data
 * layout id, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LayoutEmptyDataBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final FrameLayout rootContainer;

    public LayoutEmptyDataBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout rootContainer,
            TextView emptyText) {
        // Passes 0 as the local-field count. The two view fields are final and are set just after
        // this call.
        super(bindingComponent, root, 0);
        this.rootContainer = rootContainer;
        this.emptyText = emptyText;
    }

    public static LayoutEmptyDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. Attachment to root depends on attachToRoot and on root
        // being non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutEmptyDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutEmptyDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_data, root, attachToRoot,
                component);
    }

    public static LayoutEmptyDataBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutEmptyDataBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false, the empty-state view is returned on its own
        // and must be added to a container by the caller.
        return (LayoutEmptyDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_data, null, false,
                component);
    }

    public static LayoutEmptyDataBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LayoutEmptyDataBinding bind(View view, Object component) {
        // Only a view from layout_empty_data yields this binding type.
        return (LayoutEmptyDataBinding) bind(component, view, R.layout.layout_empty_data);
    }
}
