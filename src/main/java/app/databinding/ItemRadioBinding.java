/*
 * Exposes the RadioButton and TextView of the item_radio layout as radioButton and label. The
 * static bind and inflate overloads delegate to ViewDataBinding with that layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemRadioBinding extends ViewDataBinding {
    public final TextView label;
    public final RadioButton radioButton;

    /**
     * RadioButton is a subclass of TextView, so a RadioButton would also be accepted for label.
     * Only the radioButton slot rejects a plain TextView at compile time.
     */
    public ItemRadioBinding(DataBindingComponent bindingComponent, View view, RadioButton radioButton, TextView label) {
        // Zero observed local fields.
        super(bindingComponent, view, 0);
        this.radioButton = radioButton;
        this.label = label;
    }

    public static ItemRadioBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemRadioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemRadioBinding bind(View view, Object bindingComponent) {
        // Casting fails with ClassCastException when the binding found for view is of another
        // type.
        return (ItemRadioBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_radio);
    }

    @Deprecated
    public static ItemRadioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_radio, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemRadioBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemRadioBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout attributes are not
        // resolved against a container.
        return (ItemRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_radio, null, false, bindingComponent);
    }
}
