/*
 * Wraps the expand_text_view layout. It holds its ConstraintLayout, an icon, a constraint Group,
 * the main text and a subtext. The static inflate and bind methods create an instance. The Group
 * lets callers show or hide the views it references together instead of one by one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ExpandTextViewBinding extends ViewDataBinding {

  /**
   * A separate field from the base class's getRoot(). It holds whatever view the constructor was
   * given as root, which is not checked to be _root.
   */
  public final ConstraintLayout root;

  public final ImageView icon;

  /**
   * Setting this Group's visibility applies to every view it references in the layout.
   */
  public final Group group;

  public final AppCompatTextView text;

  public final TextView subtext;

  /**
   * Two roots arrive here: _root goes to the base class, and root is stored in the field of that
   * name.
   */
  public ExpandTextViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, ImageView icon, Group group, AppCompatTextView text, TextView subtext) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.icon = icon;
    this.group = group;
    this.text = text;
    this.subtext = subtext;
  }

  /**
   * Inside this static method, root is the parent ViewGroup parameter, not the ConstraintLayout
   * field.
   */
  public static ExpandTextViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ExpandTextViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ExpandTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.expand_text_view, root, attachToRoot, component);
  }

  public static ExpandTextViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ExpandTextViewBinding inflate(LayoutInflater inflater, Object component) {
    return (ExpandTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.expand_text_view, null, false, component);
  }

  /**
   * Wraps an existing expand_text_view view with a null component.
   */
  public static ExpandTextViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ExpandTextViewBinding bind(View view, Object component) {
    return (ExpandTextViewBinding)bind(component, view, R.layout.expand_text_view);
  }
}
