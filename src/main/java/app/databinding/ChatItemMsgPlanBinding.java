/*
 * Abstract binding for the chat_item_msg_plan layout, exposing its one text view as planText. The
 * static factories route every call to ViewDataBinding: the bind overloads end in
 * ViewDataBinding.bind with this layout id, and the inflate overloads end in inflateInternal. The
 * shorter forms fill in a null component, a null parent and attachToRoot false as needed.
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

public abstract class ChatItemMsgPlanBinding extends ViewDataBinding {
    public final TextView planText;

    public ChatItemMsgPlanBinding(final DataBindingComponent component, final View root, final TextView planText) {
        // Zero local fields, so this binding observes no data objects.
        super(component, root, 0);
        this.planText = planText;
    }

    public static ChatItemMsgPlanBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ChatItemMsgPlanBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ChatItemMsgPlanBinding bind(final View view, final Object component) {
        // The cast holds only if the binding made for this layout is of this type.
        return (ChatItemMsgPlanBinding) ViewDataBinding.bind(component, view, R.layout.chat_item_msg_plan);
    }

    @Deprecated
    public static ChatItemMsgPlanBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_msg_plan, root, attachToRoot, component);
    }

    public static ChatItemMsgPlanBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ChatItemMsgPlanBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_msg_plan, null, false, component);
    }
}
