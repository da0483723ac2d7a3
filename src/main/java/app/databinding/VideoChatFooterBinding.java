/*
 * Binding base for the video_chat_footer layout that exposes six of its views as final fields, set
 * once by the constructor from the views the implementing binding finds. The static inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or bind with R.layout.video_chat_footer,
 * defaulting the component to null when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public abstract class VideoChatFooterBinding extends ViewDataBinding {
    /**
     * Final references captured in the constructor; they stay fixed for the binding's lifetime,
     * and any nullness comes from what the implementing binding passed in.
     */
    public final EditTextWorkAround input;

    public final LottieAnimationView animation;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout rightPanel;

    public final ImageView icon;

    public final TextView label;

    public static VideoChatFooterBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return VideoChatFooterBinding.inflate(layoutInflater, null);
    }

    /**
     * Fills in a null component and forwards to the four-argument overload, which inflates into
     * viewGroup and attaches only when z is true.
     */
    public static VideoChatFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return VideoChatFooterBinding.inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static VideoChatFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VideoChatFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_chat_footer, root, attachToRoot, component);
    }

    @Deprecated
    public static VideoChatFooterBinding bind(View view, Object obj) {
        return (VideoChatFooterBinding) bind(obj, view, R.layout.video_chat_footer);
    }

    public static VideoChatFooterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return VideoChatFooterBinding.bind(view, null);
    }

    public VideoChatFooterBinding(DataBindingComponent bindingComponent, View root, EditTextWorkAround input, LottieAnimationView animation, ConstraintLayout leftPanel, ConstraintLayout rightPanel, ImageView icon, TextView label) {
        // Zero local fields: the base tracks no observable fields for this binding.
        super(bindingComponent, root, 0);

        this.input = input;
        this.animation = animation;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.icon = icon;
        this.label = label;
    }

    @Deprecated
    public static VideoChatFooterBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (VideoChatFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_chat_footer, null, false, component);
    }
}
