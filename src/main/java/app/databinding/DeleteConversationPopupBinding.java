/*
 * Binding base for the popwindow_delete_conversation layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with it, so only the root, attach flag and component vary; the short
 * overloads fill in a null component and, for the one-argument inflate, a null root with
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DeleteConversationPopupBinding extends ViewDataBinding {

    /**
     * Goes through the deprecated (inflater, component) overload, so the view is created detached
     * and the caller places it.
     */
    public static DeleteConversationPopupBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return DeleteConversationPopupBinding.inflate(layoutInflater, null);
    }

    public static DeleteConversationPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return DeleteConversationPopupBinding.inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static DeleteConversationPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DeleteConversationPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popwindow_delete_conversation, root, attachToRoot, component);
    }

    @Deprecated
    public static DeleteConversationPopupBinding bind(View view, Object obj) {
        return (DeleteConversationPopupBinding) bind(obj, view, R.layout.popwindow_delete_conversation);
    }

    public static DeleteConversationPopupBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return DeleteConversationPopupBinding.bind(view, null);
    }

    /**
     * Hands the component, root view and local field count straight to ViewDataBinding.
     */
    public DeleteConversationPopupBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static DeleteConversationPopupBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (DeleteConversationPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popwindow_delete_conversation, null, false, component);
    }
}
