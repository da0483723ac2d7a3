/*
 * Abstract binding for the view_recycler layout that exposes its RecyclerView, with static inflate
 * and bind factories. The constructor tracks no observable fields. Each non-deprecated factory
 * fetches the default component without using it and delegates to a deprecated overload with a
 * null component. That overload passes the layout id to ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(DataBindingComponent component,
                               View root,
                               RecyclerView recyclerView
    ) {
        // Zero observable fields are tracked.
        super(component, root, 0);

        // The only view this binding exposes.
        this.recyclerView = recyclerView;

    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true.
     */
    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // Throws ClassCastException if view_recycler maps to a binding class other than
        // RecyclerViewBinding.
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler, root,
                attachToRoot, component);
    }

    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable Object component) {

        // No parent is given, so the view is never attached.
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler, null, false, component);
    }


    public static RecyclerViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_recycler.
        return (RecyclerViewBinding) bind(component, view, R.layout.view_recycler);
    }
}
