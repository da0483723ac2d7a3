/*
 * Abstract binding for chat_item_receiver_voice that holds final view fields set by subclasses,
 * plus a mutable CardItemInfo field. The static inflate and bind overloads delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result.
 * The overloads without a component pass null, and the inflate overload without a parent leaves
 * the root detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.CardItemInfo;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.nordenor.chat.ui.widgets.recorder.VoiceLineReplayView;

public abstract class VoiceReceiverBinding extends ViewDataBinding {

    /**
     * Set from the constructor's root argument, separately from the _root passed to the
     * superclass, which getRoot returns.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ProgressLinearLayout progressLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView durationText;

    /**
     * Nullable, unlike the other views, so callers must check it before use.
     */
    @Nullable
    public final VoiceLineReplayView voiceLine;

    /**
     * A plain public field rather than an observed variable, so assigning it schedules no rebind.
     */
    public CardItemInfo player;

    /**
     * The parameter order differs from the field order: voiceLine comes third, ahead of divider
     * and durationText.
     */
    public VoiceReceiverBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout root, ProgressLinearLayout progressLayout, VoiceLineReplayView voiceLine
        , View divider, TextView durationText) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.progressLayout = progressLayout;
        this.voiceLine = voiceLine;
        this.divider = divider;
        this.durationText = durationText;
    }

    @NonNull
    public static VoiceReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static VoiceReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast fails unless the binding made for chat_item_receiver_voice is a
        // VoiceReceiverBinding.
        return (VoiceReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_voice, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static VoiceReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VoiceReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (VoiceReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_voice, null, false, _bindingComponent);
    }

    /**
     * Wraps a view of this layout that has already been inflated.
     */
    public static VoiceReceiverBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VoiceReceiverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view and layout id, then casts it to this type.
        return (VoiceReceiverBinding)bind(bindingComponent, view, R.layout.chat_item_receiver_voice);
    }
}
