/*
 * Abstract binding for view_count_down, holding one TextView for the time and one for the unit.
 * The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result to this type. The overloads without
 * a component pass null, and the inflate overload without a parent returns a view not attached to
 * any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ViewCountDownBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView unitText;

    public ViewCountDownBinding(DataBindingComponent _bindingComponent, View _root
        , TextView timeText, TextView unitText) {
        // The binding observes no local fields, so it registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.timeText = timeText;
        this.unitText = unitText;
    }

    @NonNull
    public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding for view_count_down is another type.
        return (ViewCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_count_down, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The parent is always null here, so the caller attaches the returned root.
        return (ViewCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_count_down, null, false, _bindingComponent);
    }

    public static ViewCountDownBinding bind(@NonNull View view) {
        // Binds a view of this layout that has already been inflated.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewCountDownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fetches or creates the binding for this view and layout id, then casts it.
        return (ViewCountDownBinding)bind(bindingComponent, view, R.layout.view_count_down);
    }
}
