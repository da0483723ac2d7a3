package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * Binding for R.layout.item_bottom_bar with a badge and an icon view. Every factory below resolves
 * to that layout id.
 */
public abstract class ItemBottomBarBinding extends w_2 {

    public final ImageView badge;

    public final ImageView icon;


    public ItemBottomBarBinding(g_2 _bindingComponent, View _root, ImageView badge, ImageView icon) {
        super(_root, 0, _bindingComponent);
        this.badge = badge;
        this.icon = icon;
    }

    public static ItemBottomBarBinding bind(View view) {
        // The fetched default component is discarded. Null is what reaches the two-argument
        // overload.
        h_2.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        h_2.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemBottomBarBinding bind(View view, Object component) {
        // If w_2.bind returns a binding of another type, this cast throws ClassCastException.
        return (ItemBottomBarBinding)w_2.bind(component, view, R.layout.item_bottom_bar);
    }

    @Deprecated
    public static ItemBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false, parent does not receive the root, so the caller must add it.
        return (ItemBottomBarBinding)w_2.inflateInternal(inflater, R.layout.item_bottom_bar, parent, attachToParent, component);
    }

    public static ItemBottomBarBinding inflate(LayoutInflater inflater) {
        h_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemBottomBarBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemBottomBarBinding)w_2.inflateInternal(inflater, R.layout.item_bottom_bar, null, false, component);
    }
}
