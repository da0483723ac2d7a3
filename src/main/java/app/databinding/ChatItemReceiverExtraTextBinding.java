/*
 * Gives typed access to the views of the chat_item_receiver_extra_text layout: a container, an
 * avatar image, a name text, a divider and a time text. The static inflate and bind methods are
 * the only ways shown to obtain an instance. The overloads that take no component fetch the
 * default component and discard it, then pass null to their deprecated counterparts. Those
 * counterparts ask ViewDataBinding to inflate or bind the fixed layout id and cast the result to
 * this class. No layout variables are declared here, so the fields are plain view handles for
 * callers to fill.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

public abstract class ChatItemReceiverExtraTextBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.nordenor.chat.ui.widgets.drawable.RoundedImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.view.View divider;
    public final android.widget.TextView timeText;

    public ChatItemReceiverExtraTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.nordenor.chat.ui.widgets.drawable.RoundedImageView avatarImage
        , android.widget.TextView nameText
        , android.view.View divider
        , android.widget.TextView timeText
    ) {
        // Passing 0 tells ViewDataBinding that no observable fields are tracked, so this binding
        // registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.divider = divider;
        this.timeText = timeText;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not yet in the hierarchy.
     */
    public static ChatItemReceiverExtraTextBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ChatItemReceiverExtraTextBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChatItemReceiverExtraTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_extra_text, root, attachToRoot, component);
    }

    /**
     * The result has no parent, so it must be added to a container before it is shown.
     */
    public static ChatItemReceiverExtraTextBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ChatItemReceiverExtraTextBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ChatItemReceiverExtraTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_extra_text, null, false, component);
    }

    /**
     * Reuses the view's existing inflated tree instead of inflating a new one, so view must come
     * from the chat_item_receiver_extra_text layout.
     */
    public static ChatItemReceiverExtraTextBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ChatItemReceiverExtraTextBinding bind(View view, Object component) {
        // The component argument is forwarded unchanged; the non-deprecated bind passes null here.
        return (ChatItemReceiverExtraTextBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_item_receiver_extra_text);
    }


}
