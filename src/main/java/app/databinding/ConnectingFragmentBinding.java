/*
 * Binding for the fragment_connecting layout. It holds typed references to an avatar, a nickname,
 * age, gender, distance, tag, level and status texts, a match progress view, an animation view and
 * an icon, and exposes the usual inflate and bind factories. A UserProfile slot is kept in the
 * user field, and bindUser is abstract with no body here. Each factory ends in a ViewDataBinding
 * call keyed by R.layout.fragment_connecting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.live.fragment.MatchProgress;
import com.nordenor.chat.ui.widgets.MarqueeTextView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ConnectingFragmentBinding extends ViewDataBinding {
    public final View divider;
    /** divider (background_view) under the name the call animations read. */
    public final View backgroundView;
    public final MatchProgress progress;
    public final ConstraintLayout layout;
    public final RoundedImageView avatar;
    public final LinearLayout infoLayout;
    public final MarqueeTextView nickname;
    public final TextView ageText;
    public final TextView genderText;
    public final TextView distanceText;
    public final TextView tagText;
    public final TextView levelText;
    public final TextView statusText;
    public final LottieAnimationView animationView;
    public final ImageView icon;
    /**
     * The constructor does not write this field, so it starts as null.
     */
    public UserProfile user;

    public ConnectingFragmentBinding(DataBindingComponent _bindingComponent, View _root, View divider, MatchProgress progress, ConstraintLayout layout, RoundedImageView avatar, LinearLayout infoLayout, MarqueeTextView nickname, TextView ageText, TextView genderText, TextView distanceText, TextView tagText, TextView levelText, TextView statusText, LottieAnimationView animationView, ImageView icon) {
        // One observable field slot is reserved for this layout's change tracking.
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        // Both final fields receive the same view object, so any change made through one is
        // visible through the other.
        this.backgroundView = divider;
        this.progress = progress;
        this.layout = layout;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.nickname = nickname;
        this.ageText = ageText;
        this.genderText = genderText;
        this.distanceText = distanceText;
        this.tagText = tagText;
        this.levelText = levelText;
        this.statusText = statusText;
        this.animationView = animationView;
        this.icon = icon;
    }

    public static ConnectingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component lookup's result is dropped, and null is forwarded as the
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ConnectingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is what ViewDataBinding uses to pick the binding it returns, which is then
        // cast to this type.
        return (ConnectingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connecting, root, attachToRoot, component);
    }

    public static ConnectingFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ConnectingFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so no container layout parameters apply and the tree comes back
        // unattached.
        return (ConnectingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connecting, null, false, component);
    }

    public static ConnectingFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ConnectingFragmentBinding bind(View view, Object component) {
        // Used for a view tree inflated elsewhere; no new views are created.
        return (ConnectingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_connecting);
    }

    /**
     * No body here, and nothing in this class calls it.
     */
    public abstract void bindUser(UserProfile userProfile);
}
