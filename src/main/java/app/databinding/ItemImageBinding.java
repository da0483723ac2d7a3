package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binding for R.layout.item_image, exposing only the rounded avatar view.
 */
public abstract class ItemImageBinding extends w_2 {

    public final RoundedImageView avatar;


    public ItemImageBinding(g_2 _bindingComponent, View _root, RoundedImageView avatar) {
        // The 0 here matches the other bindings in this package that hold no nested binding
        // fields.
        super(_root, 0, _bindingComponent);
        this.avatar = avatar;
    }

    public static ItemImageBinding bind(View view) {
        // The component fetched here is not kept. The binding is built with null.
        h_2.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        h_2.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemImageBinding bind(View view, Object component) {
        return (ItemImageBinding)w_2.bind(component, view, R.layout.item_image);
    }

    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemImageBinding)w_2.inflateInternal(inflater, R.layout.item_image, parent, attachToParent, component);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        h_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so nothing is attached and the caller places the returned root.
        return (ItemImageBinding)w_2.inflateInternal(inflater, R.layout.item_image, null, false, component);
    }
}
