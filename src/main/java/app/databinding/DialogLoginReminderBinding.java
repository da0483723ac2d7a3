/*
 * Exposes the four text views of the dialog_login_reminder layout as public final fields, set once
 * in the constructor. It also offers static ways to inflate that layout or wrap a view already
 * inflated from it. Each inflate or bind call reaches ViewDataBinding with the fixed layout id and
 * casts the returned binding. The overloads without a component pass null for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogLoginReminderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final TextView positiveText;

  public final TextView negativeText;

  public DialogLoginReminderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView messageText, TextView positiveText, TextView negativeText) {
    // Passing 0 reserves no slots for observable local fields, so no field change is tracked
    // through this base class.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
  }

  public static DialogLoginReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogLoginReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is null the attachToRoot flag has no effect, since LayoutInflater attaches only to
    // a non-null root.
    return ((DialogLoginReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_reminder, root, attachToRoot, component));
  }

  public static DialogLoginReminderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogLoginReminderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((DialogLoginReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_reminder, null, false, component));
  }

  public static DialogLoginReminderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogLoginReminderBinding bind(View view, Object component) {
    // The result is cast, so the binding found for the view must be a DialogLoginReminderBinding;
    // a view from a different layout cannot produce one.
    return (DialogLoginReminderBinding)bind(component, view, R.layout.dialog_login_reminder);
  }
}
