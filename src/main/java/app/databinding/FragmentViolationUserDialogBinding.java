/*
 * Binds the fragment_violation_user_dialog layout to a title, an image and a message view. It also
 * holds a click-listener variable whose abstract setter a subclass implements. Its constructor
 * takes the root view first and the binding component last, so a subclass must pass arguments in
 * that order. Factories inflate through ViewDataBinding.inflateInternal or wrap a tree with bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentViolationUserDialogBinding extends ViewDataBinding {
  /**
   * Last listener given to setClickListener; no code here assigns it, so it stays null until a
   * subclass does.
   */
  @Nullable
  public View.OnClickListener clickListener;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  public FragmentViolationUserDialogBinding(View _root, ImageView imageView,
      TextView titleText, TextView messageText, DataBindingComponent _bindingComponent) {
    // Zero observable local fields; the listener is a plain variable, not a watched one.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragmentViolationUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null goes on as the component; the default fetched above is unused.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentViolationUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_violation_user_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViolationUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null picks the Object-component overload, inflating with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentViolationUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_violation_user_dialog, null, false, component);
  }

  public static FragmentViolationUserDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentViolationUserDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_violation_user_dialog.
    return (FragmentViolationUserDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_violation_user_dialog);
  }
}
