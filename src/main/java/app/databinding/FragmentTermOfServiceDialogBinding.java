/*
 * Gives typed access to the title, two dividers and three text views of the
 * fragment_term_of_service_dialog layout, plus a click listener slot. A concrete subclass
 * implements setClickListener. The inflate overloads create the views, and bind wraps views that
 * already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentTermOfServiceDialogBinding extends ViewDataBinding {

  /**
   * Assigning this field directly skips setClickListener, so the views may not receive the
   * listener.
   */
  public View.OnClickListener clickListener;

  public final TextView title;

  public final View dividerOne;

  public final TextView textOne;

  public final TextView textTwo;

  public final View dividerTwo;

  public final TextView textThree;

  /**
   * Parameters follow neither the field order nor the base order. _root comes first, then both
   * dividers, then the texts, and the component comes last. The 0 means no observable fields are
   * tracked.
   */
  public FragmentTermOfServiceDialogBinding(View _root, View dividerOne, View dividerTwo,
      TextView title, TextView textOne, TextView textTwo, TextView textThree,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.dividerOne = dividerOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.dividerTwo = dividerTwo;
    this.textThree = textThree;
  }

  /**
   * Abstract, so how the listener reaches the text views is up to the subclass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Inflates the dialog layout with a null component. root may be null only when attachToRoot is
   * false.
   */
  public static FragmentTermOfServiceDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentTermOfServiceDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentTermOfServiceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_term_of_service_dialog, root, attachToRoot, component);
  }

  public static FragmentTermOfServiceDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentTermOfServiceDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentTermOfServiceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_term_of_service_dialog, null, false, component);
  }

  /**
   * Wraps an existing fragment_term_of_service_dialog view with a null component.
   */
  public static FragmentTermOfServiceDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTermOfServiceDialogBinding bind(View view, Object component) {
    return (FragmentTermOfServiceDialogBinding)bind(component, view, R.layout.fragment_term_of_service_dialog);
  }
}
