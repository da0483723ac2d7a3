/*
 * Abstract view holder for chat_item_receiver_video_call, keeping references to a FrameLayout
 * video container, a duration text view and a LinearLayout status container. Its static factories
 * inflate that layout or bind an existing view of it, casting the library's result to this type.
 * The variants without a component call getDefaultComponent, ignore the returned value and pass
 * null to the deprecated variants that do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class ReceiverVideoCallItemBinding extends androidx.databinding.ViewDataBinding {

    public final TextView durationText;
    public final LinearLayout statusContainer;
    public final FrameLayout videoContainer;

    /**
     * Takes videoContainer first, then durationText and statusContainer, an order unlike the field
     * declarations. The three parameter types differ, so a call in the wrong order fails to
     * compile.
     */
    public ReceiverVideoCallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            FrameLayout videoContainer, TextView durationText, LinearLayout statusContainer) {
        super(bindingComponent, root, 0);
        this.durationText = durationText;
        this.statusContainer = statusContainer;
        this.videoContainer = videoContainer;
    }

    public static ReceiverVideoCallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ReceiverVideoCallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root during inflation.
        return (ReceiverVideoCallItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_video_call, root, attachToRoot, bindingComponent);
    }
    public static ReceiverVideoCallItemBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ReceiverVideoCallItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ReceiverVideoCallItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_video_call, null, false, bindingComponent);
    }
    public static ReceiverVideoCallItemBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ReceiverVideoCallItemBinding bind(View view, Object bindingComponent) {
        return (ReceiverVideoCallItemBinding)bind(bindingComponent, view, R.layout.chat_item_receiver_video_call);
    }
}
