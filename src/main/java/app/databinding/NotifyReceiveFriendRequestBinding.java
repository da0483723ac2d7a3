/*
 * Holds typed references to the text view and linear layout of the notify_receive_friend_request
 * layout and provides static factories that inflate that layout or bind an existing view to it.
 * Overloads without a component argument fetch the default binding component, ignore it and
 * forward null to the deprecated overloads, which pass the layout id to ViewDataBinding. The
 * constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class NotifyReceiveFriendRequestBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout layout;

  /**
   * The 0 passed to super means no observable fields are tracked for this layout.
   */
  public NotifyReceiveFriendRequestBinding(View _root, LinearLayout layout, TextView textView,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.layout = layout;
  }

  @NonNull
  public static NotifyReceiveFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is unused, and the chain continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NotifyReceiveFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return (NotifyReceiveFriendRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_receive_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyReceiveFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NotifyReceiveFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the binding's root view to a view group
    // itself.
    return (NotifyReceiveFriendRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_receive_friend_request, null, false, component);
  }

  public static NotifyReceiveFriendRequestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NotifyReceiveFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; no new views are created.
    return (NotifyReceiveFriendRequestBinding)bind(component, view, R.layout.notify_receive_friend_request);
  }
}
