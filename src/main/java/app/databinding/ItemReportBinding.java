/*
 * Binds the report item layout and exposes its icon and label. The static inflate and bind methods
 * build instances through the base class using R.layout.item_report, with the public forms passing
 * a null component.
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

/**
 * item_report.xml 레이아웃 바인딩.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView labelText;

  /**
   * Here the component comes last; the zero field count means no observable state is tracked.
   */
  public ItemReportBinding(View _root, ImageView iconView, TextView labelText,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  /**
   * With attachToParent false, root still supplies layout params but the view is left for the
   * caller to add.
   */
  public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  public static ItemReportBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToParent, component);
  }

  @Deprecated public static ItemReportBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ItemReportBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast holds only when view is the root of an item_report inflation.
   */
  @Deprecated public static ItemReportBinding bind(View view, Object component) {
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
