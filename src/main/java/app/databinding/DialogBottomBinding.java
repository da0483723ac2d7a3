/*
 * Wraps the dialog_bottom layout, whose single exposed child is stored as a plain View. Instances
 * come from inflate, which builds the view tree, or bind, which reuses one, and the shorter
 * overloads pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogBottomBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers must cast before using anything more specific, and a wrong cast
   * throws.
   */
  public final View content;

  /**
   * No observable fields are tracked (0).
   */
  public DialogBottomBinding(DataBindingComponent _bindingComponent, View _root,
      View content) {
    super(_bindingComponent, _root, 0);
    this.content = content;
  }

  /**
   * The inflate entry point for placing the dialog body under a parent; it passes a null
   * component.
   */
  public static DialogBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
  }

  public static DialogBottomBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogBottomBinding inflate(LayoutInflater inflater, Object component) {
    return (DialogBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  /**
   * Wraps an existing dialog_bottom view. A view from another layout fails the cast.
   */
  public static DialogBottomBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogBottomBinding bind(View view, Object component) {
    return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
  }
}
