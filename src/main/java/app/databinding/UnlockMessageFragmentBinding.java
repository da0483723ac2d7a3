/*
 * Binds the fragment_unlock_message layout: action, content and title text views, held as final
 * fields. Static inflate overloads create the tree and bind overloads wrap an existing one. The
 * overloads without a component pass null to the deprecated ones, which alone call ViewDataBinding
 * with the layout id and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class UnlockMessageFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * All three parameters are TextViews, ordered action, content, title. A positional swap compiles
   * but shows text in the wrong place.
   */
  public UnlockMessageFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView actionText, TextView contentText, TextView titleText) {
    // The 0 means no local fields are observed for changes.
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static UnlockMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent and attach flag and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static UnlockMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the tree. With false, root only supplies layout
    // parameters and may be null.
    return (UnlockMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_message, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UnlockMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to apply the root's layout_ attributes.
    return (UnlockMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_message, null, false, component);
  }

  public static UnlockMessageFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UnlockMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_unlock_message. The result is cast to this class.
    return (UnlockMessageFragmentBinding)bind(component, view, R.layout.fragment_unlock_message);
  }
}
