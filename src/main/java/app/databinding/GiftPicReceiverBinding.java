/*
 * Declares the view fields for the chat_item_receiver_askfor_gift_pic layout and the static
 * factories that create its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind; each casts the result to this type. The overloads that take no component
 * pass null. Concrete subclasses supply the three views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;

public abstract class GiftPicReceiverBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final MultiLayerImageView imageView;

    /**
     * A plain public flag rather than an observed variable, so assigning it schedules no rebind.
     */
    public boolean mirrored;

    public GiftPicReceiverBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout container, LinearLayout textContainer, MultiLayerImageView imageView) {
        // A local field count of 0 means no observable fields, so no field-change listeners are
        // registered.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textContainer = textContainer;
        this.imageView = imageView;
    }

    @NonNull
    public static GiftPicReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static GiftPicReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // GiftPicReceiverBinding.
        return (GiftPicReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_askfor_gift_pic, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static GiftPicReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static GiftPicReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and false, the returned root is detached, and the caller must add it
        // to a hierarchy.
        return (GiftPicReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_askfor_gift_pic, null, false, _bindingComponent);
    }

    /**
     * Wraps a view of this layout that is already inflated, rather than inflating a new one.
     */
    public static GiftPicReceiverBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static GiftPicReceiverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GiftPicReceiverBinding)bind(bindingComponent, view, R.layout.chat_item_receiver_askfor_gift_pic);
    }
}
