/*
 * Holds the views of one chat_item_receiver_manager item, together with a ManagerMessageItem model
 * slot. A binding is obtained by inflating the layout or by binding an existing root. Both routes
 * reach the ViewDataBinding helpers with this layout's resource id, and the binding component is
 * null unless one is passed. Callers then read the public view fields and assign model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

import app.model.ManagerMessageItem;

public abstract class ChatItemReceiverManagerBinding extends ViewDataBinding {

    public final LinearLayout bottomContainer;
    public final View divider;
    public final LinearLayout leftContainer;
    /**
     * The field is not final, and the constructor never sets it. It stays null until other code
     * assigns it.
     */
    public ManagerMessageItem model;
    public final LinearLayout rightContainer;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * The parameter order (left, right, title, divider, subtitle, time, bottom) differs from the
     * field order. The three LinearLayouts and the three TextViews are interchangeable by type, so
     * a misordered call compiles and binds the wrong views. The 0 means no observable fields are
     * tracked.
     */
    public ChatItemReceiverManagerBinding(DataBindingComponent bindingComponent, View root, LinearLayout leftContainer, LinearLayout rightContainer, TextView titleText, View divider, TextView subtitleText, TextView timeText, LinearLayout bottomContainer) {
        super(bindingComponent, root, 0);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.bottomContainer = bottomContainer;
    }

    /**
     * With a parent, the inflater takes layout parameters from it. attachToRoot true also adds the
     * new view to that parent.
     */
    public static ChatItemReceiverManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, through the two-argument overload.
     */
    public static ChatItemReceiverManagerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ChatItemReceiverManagerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ChatItemReceiverManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_manager, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static ChatItemReceiverManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChatItemReceiverManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_manager, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a root already inflated from chat_item_receiver_manager instead of inflating a new
     * one.
     */
    public static ChatItemReceiverManagerBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ChatItemReceiverManagerBinding bind(View root, Object bindingComponent) {
        return (ChatItemReceiverManagerBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.chat_item_receiver_manager);
    }
}
