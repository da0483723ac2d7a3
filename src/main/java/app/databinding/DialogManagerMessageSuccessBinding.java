/*
 * Gives typed access to the icon, title, subtitle and action views of the
 * dialog_manager_message_success layout. Callers get an instance either by inflating the layout
 * with the inflate overloads or by wrapping an existing view with bind. There is no data variable,
 * so text and listeners are set directly on the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogManagerMessageSuccessBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final TextView action;

  /**
   * Parameters follow the field order: icon, title, subtitle, action. The 0 means the base class
   * tracks no observable fields.
   */
  public DialogManagerMessageSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView icon, TextView title, TextView subtitle, TextView action) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.action = action;
  }

  /**
   * Delegates to the four-argument form with a null component. If attachToRoot is true, the view
   * is added to root.
   */
  public static DialogManagerMessageSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The deprecated form accepts any Object as component and passes it straight to inflateInternal.
   */
  @Deprecated
  public static DialogManagerMessageSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogManagerMessageSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manager_message_success, root, attachToRoot, component);
  }

  public static DialogManagerMessageSuccessBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogManagerMessageSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogManagerMessageSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manager_message_success, null, false, component);
  }

  /**
   * Wraps a view already built from this layout, using a null component.
   */
  public static DialogManagerMessageSuccessBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogManagerMessageSuccessBinding bind(View view, Object component) {
    return (DialogManagerMessageSuccessBinding)bind(component, view, R.layout.dialog_manager_message_success);
  }
}
