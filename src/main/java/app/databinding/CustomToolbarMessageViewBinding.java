package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Wraps custom_toolbar_message_view and holds one view, the TabLayout, fixed at construction.
 */
public abstract class CustomToolbarMessageViewBinding extends w_2 {

    public final TabLayout tabLayout;

    public CustomToolbarMessageViewBinding(g_2 bindingComponent, View root, TabLayout tabLayout) {
        super(root, 0, bindingComponent);
        this.tabLayout = tabLayout;
    }

    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and dropped, and null is passed on instead.
        h_2.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater) {
        // This delegates with a null component, which reaches inflateInternal with no parent and
        // attachToRoot false.
        h_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CustomToolbarMessageViewBinding) w_2.inflateInternal(inflater, R.layout.custom_toolbar_message_view, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, and a mismatch throws ClassCastException.
        return (CustomToolbarMessageViewBinding) w_2.inflateInternal(inflater, R.layout.custom_toolbar_message_view, root, attachToRoot, bindingComponent);
    }

    public static CustomToolbarMessageViewBinding bind(View root) {
        // The fetched default is again unused, and null is the component handed to bind.
        h_2.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static CustomToolbarMessageViewBinding bind(View root, Object bindingComponent) {
        // The root view must come from this same layout id.
        return (CustomToolbarMessageViewBinding) w_2.bind(bindingComponent, root, R.layout.custom_toolbar_message_view);
    }
}
