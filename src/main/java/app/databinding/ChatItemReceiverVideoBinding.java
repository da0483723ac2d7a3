/*
 * Abstract binding for the received-video chat item, holding the cover image, a
 * MultiLayerImageView and the duration text, plus an autoPlay flag that a subclass implements
 * setAutoPlay for. Instances come from the static bind and inflate methods, which pass this layout
 * id to ViewDataBinding and fill omitted arguments with null or false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;

public abstract class ChatItemReceiverVideoBinding extends ViewDataBinding {
    /**
     * Not observable: writing the field directly skips whatever the subclass's setAutoPlay does.
     */
    public boolean autoPlay;
    public final ImageView coverImage;
    public final TextView durationText;
    public final MultiLayerImageView layerImage;

    public abstract void setAutoPlay(final boolean autoPlay);

    /**
     * The constructor takes layerImage before durationText, unlike the field order, so a subclass
     * must pass views in this parameter order.
     */
    public ChatItemReceiverVideoBinding(final DataBindingComponent component, final View root, final ImageView coverImage, final MultiLayerImageView layerImage, final TextView durationText) {
        // Zero local fields are declared, so no observable data is tracked.
        super(component, root, 0);
        this.coverImage = coverImage;
        this.layerImage = layerImage;
        this.durationText = durationText;
    }

    public static ChatItemReceiverVideoBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When attachToRoot is true the inflated view is added to root. With a null root, the layout
     * parameters of the item's root view are not applied.
     */
    public static ChatItemReceiverVideoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ChatItemReceiverVideoBinding bind(final View view, final Object component) {
        return (ChatItemReceiverVideoBinding) ViewDataBinding.bind(component, view, R.layout.chat_item_receiver_video);
    }

    @Deprecated
    public static ChatItemReceiverVideoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_receiver_video, root, attachToRoot, component);
    }

    public static ChatItemReceiverVideoBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ChatItemReceiverVideoBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_receiver_video, null, false, component);
    }
}
