/*
 * Binds the profile_video_message_call layout's two text views, name and status, as typed fields,
 * created by inflating the layout or by attaching to an existing view. The static overloads
 * without a component delegate to the ones with a null component, which call ViewDataBinding
 * helpers keyed by R.layout.profile_video_message_call.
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

public abstract class ProfileVideoMessageCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  public ProfileVideoMessageCallBinding(final DataBindingComponent _bindingComponent,
      final View _root, final TextView nameText, final TextView statusText) {
    // Zero observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @NonNull
  public static ProfileVideoMessageCallBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ProfileVideoMessageCallBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Inflates into parent; when attachToParent is false, the view stays detached and parent only
    // provides layout parameters.
    return ViewDataBinding.<ProfileVideoMessageCallBinding>inflateInternal(inflater, R.layout.profile_video_message_call, parent, attachToParent, component);
  }

  @NonNull
  public static ProfileVideoMessageCallBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProfileVideoMessageCallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the root is inflated without container layout parameters and is never
    // attached.
    return ViewDataBinding.<ProfileVideoMessageCallBinding>inflateInternal(inflater, R.layout.profile_video_message_call, null, false, component);
  }

  public static ProfileVideoMessageCallBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProfileVideoMessageCallBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ProfileVideoMessageCallBinding)bind(component, view, R.layout.profile_video_message_call);
  }
}
