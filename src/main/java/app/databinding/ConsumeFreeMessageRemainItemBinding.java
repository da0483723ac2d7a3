/*
 * Holds the views of the consume_free_message_remain_item layout: a confirm button, a card
 * container and two text views. Instances come only from the static inflate and bind factories.
 * The overloads without a component fetch the default component, ignore it and forward null to the
 * deprecated overloads. Those ask ViewDataBinding to inflate or bind the fixed layout id and cast
 * the result. No variables or binding logic live in this class, so callers set text and listeners
 * on the fields directly.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

public abstract class ConsumeFreeMessageRemainItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button confirmButton;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView remainText;
    public final android.widget.TextView countText;

    public ConsumeFreeMessageRemainItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.Button confirmButton
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView remainText
        , android.widget.TextView countText
    ) {
        // A local field count of 0 means the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.cardView = cardView;
        this.remainText = remainText;
        this.countText = countText;
    }

    /**
     * attachToRoot decides whether the inflated item is added to root (true) or only measured
     * against root's layout parameters (false).
     */
    public static ConsumeFreeMessageRemainItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ConsumeFreeMessageRemainItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ConsumeFreeMessageRemainItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.consume_free_message_remain_item, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the inflated root receives no layout parameters until it is added to a
     * container.
     */
    public static ConsumeFreeMessageRemainItemBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ConsumeFreeMessageRemainItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ConsumeFreeMessageRemainItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.consume_free_message_remain_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from consume_free_message_remain_item instead of inflating a
     * new one.
     */
    public static ConsumeFreeMessageRemainItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ConsumeFreeMessageRemainItemBinding bind(View view, Object component) {
        // The component is forwarded unchanged; the bind overload without a component passes null.
        return (ConsumeFreeMessageRemainItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.consume_free_message_remain_item);
    }


}
