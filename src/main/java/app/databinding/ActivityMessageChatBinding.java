/*
 * Gives typed access to the activity_message_chat layout through static bind and inflate
 * factories, with no view fields exposed. The plain overloads forward a null component to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which either inflates the layout
 * or binds a view tree that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityMessageChatBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings here, the caller supplies localFieldCount, which sets how many
     * observable slots the base class tracks.
     */
    public ActivityMessageChatBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public static ActivityMessageChatBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return ActivityMessageChatBinding.bind(view, null);
    }

    public static ActivityMessageChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return ActivityMessageChatBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ActivityMessageChatBinding bind(View view, Object component) {
        // Resolves the binding for a view already inflated from activity_message_chat instead of
        // inflating a new one.
        return (ActivityMessageChatBinding)ViewDataBinding.bind(component, view, R.layout.activity_message_chat);
    }

    @Deprecated
    public static ActivityMessageChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ActivityMessageChatBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_message_chat, viewGroup, attachToParent, component);
    }

    public static ActivityMessageChatBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return ActivityMessageChatBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMessageChatBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates without a parent, so the root comes back unattached and the caller must add it
        // to a container.
        return (ActivityMessageChatBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_message_chat, null, false, component);
    }
}
