/*
 * Wraps the item_image layout, whose only view kept here is the avatar, a RoundedImageView. Its
 * static inflate and bind overloads all end in ViewDataBinding with R.layout.item_image and cast
 * the result back. The short forms hand on a null component. No variables or observed fields
 * exist, so nothing in this class fills the avatar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemImageBinding extends ViewDataBinding {

    public final RoundedImageView avatar;


    public ItemImageBinding(DataBindingComponent _bindingComponent, View _root, RoundedImageView avatar) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
    }

    public static ItemImageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemImageBinding bind(View view, Object component) {
        return (ItemImageBinding)ViewDataBinding.bind(component, view, R.layout.item_image);
    }

    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, parent, attachToParent, component);
    }

    /**
     * No parent is given, so the inflated root is left unattached and gets no layout params from a
     * parent.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater, Object component) {
        // This is the same layout id as in the other overloads, so a renamed layout has to be
        // changed in every one of them.
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, component);
    }
}
