/*
 * Abstract binding for the bottom_select_dialog layout that exposes its root LinearLayout, with
 * static inflate and bind factories. Each non-deprecated factory calls
 * DataBindingUtil.getDefaultComponent and then delegates to a deprecated overload with a null
 * component. That overload hands the layout id to ViewDataBinding and casts what comes back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class BottomSelectDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BottomSelectDialogBinding(
            DataBindingComponent component, View root,
            LinearLayout listView

    ) {

        // The 0 is the count of observable fields this binding tracks.
        super(component, root, 0);

        // The listView argument is stored as rootLayout.
        this.rootLayout = listView;
    }

    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The component returned here is not kept; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates bottom_select_dialog and attaches it to root only when attachToRoot is true.
        // The cast throws if the layout maps to another binding class.
        return (BottomSelectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_select_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is never attached.
        return (BottomSelectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_select_dialog, null, false, component);
    }

    public static BottomSelectDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BottomSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from bottom_select_dialog instead of inflating a new one.
        return (BottomSelectDialogBinding) bind(component, view, R.layout.bottom_select_dialog);
    }
}
