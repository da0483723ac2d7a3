/*
 * Holds typed references for the warning_tip layout: a text view, and tipLayout, which is the root
 * view itself rather than a separate child. Static inflate and bind overloads reach
 * ViewDataBinding with the warning_tip layout id, and the non-deprecated ones forward a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class WarningTipBinding extends ViewDataBinding {
  public final TextView textView;

  /** The tip's root layout, which slides in and out. */
  public final View tipLayout;

  public WarningTipBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView textView) {
    // 0 observable fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    // tipLayout is the same object the binding's getRoot returns, so moving or hiding one moves or
    // hides the other.
    this.tipLayout = _root;
  }

  public static WarningTipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static WarningTipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params.
    return (WarningTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warning_tip, root, attachToRoot, component);
  }

  public static WarningTipBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static WarningTipBinding inflate(LayoutInflater inflater,
      Object component) {
    return (WarningTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warning_tip, null, false, component);
  }

  public static WarningTipBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Reuses a view that already holds warning_tip instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static WarningTipBinding bind(View view, Object component) {
    return (WarningTipBinding)bind(component, view, R.layout.warning_tip);
  }
}
