/*
 * Typed handle on the notify_become_friend layout, exposing a button container plus title and
 * description text. inflate builds a new view tree and bind wraps an existing one. Each resolves
 * to a deprecated overload that takes a component and casts the library's result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class NotifyBecomeFriendBinding extends ViewDataBinding {
  public final LinearLayout buttonLayout;

  public final TextView descText;

  public final TextView titleText;

  /**
   * Takes the root first and the component last, the reverse of the order they are handed to the
   * superclass. descText and titleText share a type, so their order must be kept.
   */
  public NotifyBecomeFriendBinding(View _root, LinearLayout buttonLayout, TextView descText,
      TextView titleText, DataBindingComponent _bindingComponent) {
    // A local field count of 0 leaves nothing for onFieldChange to watch.
    super(_bindingComponent, _root, 0);
    this.buttonLayout = buttonLayout;
    this.descText = descText;
    this.titleText = titleText;
  }

  public static NotifyBecomeFriendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static NotifyBecomeFriendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (NotifyBecomeFriendBinding) inflateInternal(inflater, R.layout.notify_become_friend, parent, attachToParent, component);
  }

  public static NotifyBecomeFriendBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null parent, the root element's layout_ attributes get no params and are dropped.
    return inflate(inflater, null);
  }

  @Deprecated
  public static NotifyBecomeFriendBinding inflate(LayoutInflater inflater, Object component) {
    return (NotifyBecomeFriendBinding) inflateInternal(inflater, R.layout.notify_become_friend, null, false, component);
  }

  public static NotifyBecomeFriendBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NotifyBecomeFriendBinding bind(View view, Object component) {
    return (NotifyBecomeFriendBinding) bind(component, view, R.layout.notify_become_friend);
  }
}
