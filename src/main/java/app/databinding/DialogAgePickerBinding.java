/*
 * Gives typed access to the title, the confirm view and the AgePickerView of the dialog_age_picker
 * layout. It supplies the usual inflate and bind factories, and all of them resolve through
 * ViewDataBinding with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;
import com.nordenor.chat.module.register.AgePickerView;

public abstract class DialogAgePickerBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView confirmView;
    /**
     * Only stored here; this class never reads or configures the picker.
     */
    public final AgePickerView agePicker;

    public DialogAgePickerBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView, TextView confirmView, AgePickerView agePicker) {
        // No observable fields are declared for this layout.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.confirmView = confirmView;
        this.agePicker = agePicker;
    }

    public static DialogAgePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The lookup value is thrown away and null is passed on, leaving the deprecated overload
        // to do the inflating.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogAgePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A true attachToRoot adds the new tree to root. A false one uses a non-null root only for
        // layout parameters.
        return (DialogAgePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_age_picker, root, attachToRoot, component);
    }

    public static DialogAgePickerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogAgePickerBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the returned tree is detached.
        return (DialogAgePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_age_picker, null, false, component);
    }

    public static DialogAgePickerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogAgePickerBinding bind(View view, Object component) {
        return (DialogAgePickerBinding) ViewDataBinding.bind(component, view, R.layout.dialog_age_picker);
    }
}
