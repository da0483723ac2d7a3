/*
 * Maps the item_message_vcard layout to typed fields: name, time and message texts and a rounded
 * avatar image. It adds a click listener slot and a getIcon accessor. Instances come from
 * inflating the layout or binding an existing view through ViewDataBinding with the
 * item_message_vcard layout id. Listener delivery is left to the abstract setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemMessageVcardBinding extends ViewDataBinding {

    public final TextView nameText;

    public final RoundedImageView avatarImage;

    public final TextView timeText;

    public final TextView messageText;

    /**
     * The constructor does not set this field, so it starts as null. Assigning it directly does
     * not call setClickListener.
     */
    public View.OnClickListener clickListener;

    /**
     * The parameter order is unusual. The binding component sits between messageText and
     * avatarImage, and the root view comes first. Callers must match this order exactly.
     */
    public ItemMessageVcardBinding(View root,
            TextView nameText,
            TextView timeText,
            TextView messageText,
            DataBindingComponent bindingComponent,
            RoundedImageView avatarImage) {
        // Passes 0 as the local-field count before the four final view fields are stored.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.messageText = messageText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ItemMessageVcardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. Attachment follows attachToRoot when root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMessageVcardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMessageVcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_vcard, root, attachToRoot,
                component);
    }

    public static ItemMessageVcardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMessageVcardBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ItemMessageVcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_vcard, null, false,
                component);
    }

    public static ItemMessageVcardBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemMessageVcardBinding bind(View view, Object component) {
        // The view must come from item_message_vcard for the cast to succeed.
        return (ItemMessageVcardBinding) bind(component, view, R.layout.item_message_vcard);
    }

  // Names other screens read these views by.
  public RoundedImageView getIcon() {
    // This returns the same reference as the avatarImage field, so getIcon and avatarImage always
    // reach the same view.
    return avatarImage;
  }
}
