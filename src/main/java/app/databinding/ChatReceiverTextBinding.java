/*
 * Abstract binding for the chat_item_receiver_text layout, with static inflate and bind factories.
 * It holds final references to fifteen views and a mutable messageModel slot. The constructor only
 * assigns each view argument to its field. The non-deprecated factories fetch the default
 * component, drop it, and delegate to the deprecated overloads with a null component. Those
 * overloads cast what inflateInternal or bind returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.MessageBase;
import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.TranslationStateView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatReceiverTextBinding extends ViewDataBinding {
    /**
     * Nullable and not final. Nothing in this class reads or writes it, so it stays null until set
     * from outside.
     */
    @Nullable
    public MessageBase messageModel;
    /**
     * Declared first, but it is the seventh view argument of the constructor.
     */
    @NonNull
    public final TextView nameText;
    /**
     * First view argument of the constructor. The field order here does not follow the constructor
     * order.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bubbleLayout;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout replyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageLayout;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * leftDivider and rightDivider are plain Views, the tenth and eleventh view arguments.
     */
    @NonNull
    public final android.view.View leftDivider;
    @NonNull
    public final android.view.View rightDivider;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView translateText;
    @NonNull
    public final android.widget.TextView copyText;
    /**
     * Last constructor argument.
     */
    @NonNull
    public final com.nordenor.chat.module.chat.content.adapter.TranslationStateView translationState;

    /**
     * Several parameters share a type: six TextViews, three LinearLayouts, two ConstraintLayouts
     * and two Views. Swapping two of the same type still compiles but binds the wrong view, so
     * callers must keep this exact order.
     */
    public ChatReceiverTextBinding(
            DataBindingComponent component, View root,
            LinearLayout rootLayout,
            LinearLayout contentLayout,
            ConstraintLayout bubbleLayout,
            RoundedImageView avatarView,
            LinearLayout replyLayout,
            ConstraintLayout messageLayout,
            TextView nameText,
            TextView timeText,
            TextView statusText,
            View leftDivider,
            View rightDivider,
            TextView contentText,
            TextView translateText,
            TextView copyText,
            TranslationStateView translationState

    ) {

        // Zero observable fields are tracked.
        super(component, root, 0);

        this.rootLayout = rootLayout;

        this.avatarView = avatarView;

        this.replyLayout = replyLayout;

        this.messageLayout = messageLayout;

        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;

        this.leftDivider = leftDivider;

        this.rightDivider = rightDivider;

        this.contentLayout = contentLayout;

        this.contentText   = contentText  ;
        this.translateText = translateText;
        this.copyText      = copyText      ;
        this.translationState    = translationState;
        this.bubbleLayout = bubbleLayout;
    }

    @NonNull
    public static ChatReceiverTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ChatReceiverTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates chat_item_receiver_text and attaches it to root only when attachToRoot is true.
        return (ChatReceiverTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_text, root, attachToRoot, component);
    }

    @NonNull
    public static ChatReceiverTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ChatReceiverTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached.
        return (ChatReceiverTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_text, null, false, component);
    }

    public static ChatReceiverTextBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ChatReceiverTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from this layout rather than inflating a new one.
        return (ChatReceiverTextBinding) bind(component, view, R.layout.chat_item_receiver_text);
    }
}
