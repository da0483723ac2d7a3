/*
 * Abstract view holder for fragment_delete_story_reminder, holding two divider views and the
 * title, message, cancel and confirm text views. The constructor takes the root first and the
 * binding component last. The static inflate and bind overloads create or wrap that layout and
 * cast the library's result to this type. Overloads without a component call getDefaultComponent,
 * ignore what it returns, and delegate with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class DeleteStoryReminderBinding extends androidx.databinding.ViewDataBinding {

    public final View bottomDivider;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView messageText;
    public final TextView titleText;
    public final View topDivider;

    /**
     * Parameter order differs from field order, with topDivider coming before the four text views.
     * Swapping two View or two TextView arguments still compiles, so positions must be checked at
     * each call.
     */
    public DeleteStoryReminderBinding(View root
        , View bottomDivider, View topDivider, TextView cancelText, TextView confirmText
        , TextView messageText, TextView titleText, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.bottomDivider = bottomDivider;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    public static DeleteStoryReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DeleteStoryReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The same layout id appears in every factory here. Changing it in one place but not the
        // others would make bind and inflate refer to different layouts.
        return (DeleteStoryReminderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_story_reminder, root, attachToRoot, bindingComponent);
    }
    public static DeleteStoryReminderBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DeleteStoryReminderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DeleteStoryReminderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_story_reminder, null, false, bindingComponent);
    }
    public static DeleteStoryReminderBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DeleteStoryReminderBinding bind(View view, Object bindingComponent) {
        return (DeleteStoryReminderBinding)bind(bindingComponent, view, R.layout.fragment_delete_story_reminder);
    }
}
