/*
 * Binds the message_header layout, holding its two TextViews as title and subtitle. The static
 * inflate and bind overloads route through ViewDataBinding with that layout id and cast the
 * binding it returns.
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

public abstract class MessageHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;

    /**
     * Title and subtitle share a type, so a call with them swapped compiles but puts each view in
     * the other's field.
     */
    public MessageHeaderBinding(DataBindingComponent bindingComponent, View view, TextView title, TextView subtitle) {
        // No observed local fields, hence 0.
        super(bindingComponent, view, 0);
        this.title = title;
        this.subtitle = subtitle;
    }

    public static MessageHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static MessageHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static MessageHeaderBinding bind(View view, Object bindingComponent) {
        // Fails with ClassCastException if the binding found for view is not a
        // MessageHeaderBinding.
        return (MessageHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.message_header);
    }

    @Deprecated
    public static MessageHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent true adds the inflated root to viewGroup; false only uses viewGroup for
        // layout parameters.
        return (MessageHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.message_header, viewGroup, attachToParent, bindingComponent);
    }

    public static MessageHeaderBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MessageHeaderBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (MessageHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.message_header, null, false, bindingComponent);
    }
}
