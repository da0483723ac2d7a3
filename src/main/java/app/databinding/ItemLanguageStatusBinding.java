/*
 * Binds the language status item layout, exposing its icon, text and root constraint layout plus a
 * settable click listener. Instances come from the static inflate and bind methods, which reach
 * the data binding base class through the deprecated overloads that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * item_language_status.xml 레이아웃 바인딩.
 */
public abstract class ItemLanguageStatusBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until a caller assigns it; nothing
   * in this class reads it.
   */
  public View.OnClickListener clickHandler;
  public final ImageView statusIcon;
  public final ConstraintLayout rootLayout;
  public final TextView statusText;

  public ItemLanguageStatusBinding(DataBindingComponent _bindingComponent, View _root, ImageView statusIcon,
      ConstraintLayout rootLayout, TextView statusText) {
    // Zero local fields are declared, so none of the views is wired to observable data.
    super(_bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  public static ItemLanguageStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * Routes through the two-argument overload, giving a view with no parent.
   */
  public static ItemLanguageStatusBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static ItemLanguageStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemLanguageStatusBinding>inflateInternal(inflater, R.layout.item_language_status, root, attachToParent, component);
  }

  @Deprecated public static ItemLanguageStatusBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemLanguageStatusBinding>inflateInternal(inflater, R.layout.item_language_status, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the component passed on is null.
   */
  public static ItemLanguageStatusBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated public static ItemLanguageStatusBinding bind(View view, Object component) {
    return (ItemLanguageStatusBinding)bind(component, view, R.layout.item_language_status);
  }
}
