/*
 * Binds the pick_gallery_dialog_item layout, exposing its TextView as label plus a mutable text
 * field. Instances come from the static inflate or bind overloads, which delegate to
 * ViewDataBinding with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class PickGalleryDialogItemBinding extends ViewDataBinding {
    public final TextView label;
    /**
     * A plain public field rather than an observable, so assigning it does not request a rebind on
     * its own; it starts out null.
     */
    public String text;

    public PickGalleryDialogItemBinding(DataBindingComponent bindingComponent, View view, TextView label) {
        // Zero observed local fields.
        super(bindingComponent, view, 0);
        this.label = label;
    }

    public static PickGalleryDialogItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static PickGalleryDialogItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static PickGalleryDialogItemBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for view is of another type.
        return (PickGalleryDialogItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.pick_gallery_dialog_item);
    }

    @Deprecated
    public static PickGalleryDialogItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PickGalleryDialogItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pick_gallery_dialog_item, viewGroup, attachToParent, bindingComponent);
    }

    public static PickGalleryDialogItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static PickGalleryDialogItemBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and leaves the view detached.
        return (PickGalleryDialogItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pick_gallery_dialog_item, null, false, bindingComponent);
    }
}
