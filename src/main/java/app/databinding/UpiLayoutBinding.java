/*
 * Wraps the activity_upi_layout layout. Its only exposed member is a nested
 * LayoutBillingProgressBinding for the included progress section. Instances come from the inflate
 * overloads, which build the layout, or from bind, which wraps an existing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class UpiLayoutBinding extends ViewDataBinding {

  /**
   * A nested binding rather than a view, so the progress views are reached through it.
   */
  public final LayoutBillingProgressBinding presenter;

  /**
   * The 1 reserves one observable-field slot in the base class, unlike most bindings here, which
   * pass 0.
   */
  public UpiLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBillingProgressBinding presenter) {
    super(_bindingComponent, _root, 1);
    this.presenter = presenter;
  }

  /**
   * Forwards with a null component and honors attachToRoot.
   */
  public static UpiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static UpiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (UpiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upi_layout, root, attachToRoot, component);
  }

  public static UpiLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static UpiLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return (UpiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upi_layout, null, false, component);
  }

  /**
   * Wraps an existing activity_upi_layout view. The cast fails for any other layout.
   */
  public static UpiLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UpiLayoutBinding bind(View view, Object component) {
    return (UpiLayoutBinding)bind(component, view, R.layout.activity_upi_layout);
  }
}
