/*
 * Binds the chat_item_receiver_story_qa layout, holding its container, title and content views and
 * a StoryQuestionMessage field. The inflate and bind factories are all keyed by that layout id and
 * cast ViewDataBinding's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;
import app.model.StoryQuestionMessage;

public abstract class ReceiverStoryQaBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView contentView;
    /**
     * The constructor never sets this field; it starts null and nothing in this class writes it.
     */
    public StoryQuestionMessage story;

    /**
     * The parameter order here is root first and component last, yet super still receives the
     * component first, with zero observable fields.
     */
    public ReceiverStoryQaBinding(View root, LinearLayout container, TextView titleView, TextView contentView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public static ReceiverStoryQaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component lookup's value is discarded, and null goes on as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ReceiverStoryQaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReceiverStoryQaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_story_qa, root, attachToRoot, component);
    }

    public static ReceiverStoryQaBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ReceiverStoryQaBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and no attaching, so the item view is returned standalone.
        return (ReceiverStoryQaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_story_qa, null, false, component);
    }

    public static ReceiverStoryQaBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ReceiverStoryQaBinding bind(View view, Object component) {
        // Wraps an existing view tree from this layout without inflating anything.
        return (ReceiverStoryQaBinding) ViewDataBinding.bind(component, view, R.layout.chat_item_receiver_story_qa);
    }
}
