/*
 * Exposes the views of the dialog_report layout as public final fields set once in the
 * constructor. These include a custom text input, two rounded image views, a RecyclerView, a
 * divider and several text views. Static inflate and bind methods create or attach the binding for
 * that layout. Those without a component argument call the deprecated overloads with null, which
 * pass the layout id to ViewDataBinding and cast the result. No listener or variable setters are
 * declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class DialogReportBinding extends ViewDataBinding {
  public final TextView titleText;

  public final EditTextWorkAround reasonInput;

  public final View divider;

  public final RoundedImageView avatarImage;

  public final RoundedImageView thumbnailImage;

  public final TextView submitText;

  public final TextView cancelText;

  public final RecyclerView reasonList;

  public final TextView labelText;

  public final TextView countText;

  public final TextView hintText;

  public DialogReportBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView titleText,
      EditTextWorkAround reasonInput, View divider, RoundedImageView avatarImage,
      RoundedImageView thumbnailImage, TextView submitText, TextView cancelText,
      RecyclerView reasonList, TextView labelText, TextView countText, TextView hintText) {
    // Passing 0 reserves no observable local field slots.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.reasonInput = reasonInput;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.thumbnailImage = thumbnailImage;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.reasonList = reasonList;
    this.labelText = labelText;
    this.countText = countText;
    this.hintText = hintText;
  }

  public static DialogReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The value from getDefaultComponent is not kept; the component handed on is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a null root the attachToRoot flag has no effect, because LayoutInflater attaches only
    // to a non-null root.
    return ((DialogReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component));
  }

  public static DialogReportBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogReportBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((DialogReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, null, false, component));
  }

  public static DialogReportBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogReportBinding bind(View view, Object component) {
    // The cast requires the binding found for the view to be a DialogReportBinding.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}
