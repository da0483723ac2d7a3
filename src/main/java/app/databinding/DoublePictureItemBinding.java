/*
 * Binds the double_picture_item_layout layout, whose only exposed member is a nested binding for
 * an included profile-info layout. It supplies inflate and bind factories that cast
 * ViewDataBinding's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;

public abstract class DoublePictureItemBinding extends ViewDataBinding {
    /**
     * This is a binding for an included layout rather than a plain view, so the included views are
     * reached through it.
     */
    public final LayoutProfileInfoBinding pictureLayout;

    public DoublePictureItemBinding(DataBindingComponent _bindingComponent, View _root, LayoutProfileInfoBinding pictureLayout) {
        // One observable field slot is declared for this layout.
        super(_bindingComponent, _root, 1);
        this.pictureLayout = pictureLayout;
    }

    public static DoublePictureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The lookup result is unused, and null is forwarded as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DoublePictureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DoublePictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.double_picture_item_layout, root, attachToRoot, component);
    }

    public static DoublePictureItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DoublePictureItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached.
        return (DoublePictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.double_picture_item_layout, null, false, component);
    }

    public static DoublePictureItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DoublePictureItemBinding bind(View view, Object component) {
        // Wraps an existing view tree inflated from this layout.
        return (DoublePictureItemBinding) ViewDataBinding.bind(component, view, R.layout.double_picture_item_layout);
    }
}
