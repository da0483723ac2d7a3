/*
 * Exposes eleven views of the dialog_count_down layout: two ConstraintLayouts, eight text views
 * and one image view. The binding is created through the standard inflate and bind factories, all
 * of which end in ViewDataBinding with the fixed layout id. Three extra accessors return existing
 * fields under other names. They hold no state of their own and just return the final fields set
 * once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogCountDownBinding extends ViewDataBinding {

  public final TextView cancelText;

  public final TextView closeText;

  public final TextView confirmText;

  public final TextView countText;

  public final ConstraintLayout footerLayout;

  public final TextView hintText;

  public final ImageView iconView;

  public final TextView messageText;

  public final TextView noteText;

  public final ConstraintLayout root;

  public final TextView titleText;

  /**
   * The parameter order differs from the field order: footerLayout comes first and noteText last.
   * Because eight of the parameters are TextViews, swapping two of them still compiles but wires
   * the wrong view into a field.
   */
  public DialogCountDownBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout footerLayout, TextView cancelText, TextView closeText, TextView confirmText,
      ImageView iconView, ConstraintLayout root, TextView countText, TextView hintText,
      TextView messageText, TextView titleText, TextView noteText) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.closeText = closeText;
    this.confirmText = confirmText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.iconView = iconView;
    this.messageText = messageText;
    this.noteText = noteText;
    this.root = root;
    this.titleText = titleText;
  }

  public static DialogCountDownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogCountDownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_count_down, root, attachToRoot, component);
  }

  public static DialogCountDownBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogCountDownBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_count_down, null, false, component);
  }

  public static DialogCountDownBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogCountDownBinding bind(View view, Object component) {
    return (DialogCountDownBinding)ViewDataBinding.bind(component, view, R.layout.dialog_count_down);
  }

  // The names the countdown offer screen reads these views by.
  public ConstraintLayout getContentView() {
    // Returns the root field, which is set from the constructor's root parameter and not from
    // _root.
    return root;
  }

  public TextView getSecondsText() {
    // Hands back noteText. countText is a separate view that can only be reached through its
    // field.
    return noteText;
  }

  public TextView getExtraText() {
    // Hands back closeText, the same object the public field exposes, so a change made through
    // either name affects one view.
    return closeText;
  }
}
