/*
 * Gives typed access to the views of the fragment_fake_connecting layout: a progress view, a
 * rounded avatar, text for name, age, location and status, a Lottie animation and two images. It
 * also holds a UserProfile slot. The views come from the inflate or bind overloads. setProfile is
 * abstract and supplied by a concrete subclass, which reserves one observable-field slot in the
 * base class.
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
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.live.fragment.MatchProgress;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class FragmentFakeConnectingBinding extends ViewDataBinding {

  /**
   * Writing the field directly bypasses setProfile and whatever it does.
   */
  public UserProfile profile;

  /**
   * A custom progress view; this class only holds the reference.
   */
  public final MatchProgress progress;

  public final ConstraintLayout container;

  public final RoundedImageView avatar;

  public final ImageView badge;

  public final TextView name;

  public final TextView age;

  public final TextView location;

  public final TextView status;

  /**
   * Holds the Lottie animation view; starting or stopping playback is left to callers.
   */
  public final LottieAnimationView animation;

  public final ImageView icon;

  /**
   * The 1 tells the base class to reserve one observable-field slot, unlike the other bindings
   * here, which pass 0. The parameters follow the field order, ending with animation and icon.
   */
  public FragmentFakeConnectingBinding(DataBindingComponent _bindingComponent, View _root,
      MatchProgress progress, ConstraintLayout container,
      RoundedImageView avatar, ImageView badge, TextView name, TextView age, TextView location,
      TextView status, LottieAnimationView animation, ImageView icon) {
    super(_bindingComponent, _root, 1);
    this.progress = progress;
    this.container = container;
    this.avatar = avatar;
    this.badge = badge;
    this.name = name;
    this.age = age;
    this.location = location;
    this.status = status;
    this.animation = animation;
    this.icon = icon;
  }

  /**
   * Abstract here, so what happens to the profile is decided by the subclass that implements it.
   */
  public abstract void setProfile(UserProfile profile);

  /**
   * Inflates with a null component; with attachToRoot false, root only supplies layout params.
   */
  public static FragmentFakeConnectingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentFakeConnectingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentFakeConnectingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fake_connecting, root, attachToRoot, component);
  }

  public static FragmentFakeConnectingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Creates the view tree without a parent, so the caller must attach the returned root.
   */
  @Deprecated
  public static FragmentFakeConnectingBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentFakeConnectingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fake_connecting, null, false, component);
  }

  /**
   * Wraps an existing fragment_fake_connecting view. It must come from this layout for the cast to
   * succeed.
   */
  public static FragmentFakeConnectingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFakeConnectingBinding bind(View view, Object component) {
    return (FragmentFakeConnectingBinding)bind(component, view, R.layout.fragment_fake_connecting);
  }
}
