/*
 * Holds a ConstraintLayout and a text view from the evaluate_dialog_layout resource as public
 * final fields. It provides static methods that inflate that layout or bind a view already
 * inflated from it. Overloads without a component pass null to deprecated twins, which call
 * ViewDataBinding with the fixed layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class EvaluateDialogLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView messageText;

  /**
   * This constructor takes the root view first and the binding component last, and its view
   * arguments come as messageText then rootLayout, the reverse of the field order. Callers must
   * match this exact signature, and swapping the two view arguments would not compile.
   */
  public EvaluateDialogLayoutBinding(View _root, TextView messageText,
      ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  public static EvaluateDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EvaluateDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((EvaluateDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_dialog_layout, root, attachToRoot, component));
  }

  public static EvaluateDialogLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static EvaluateDialogLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((EvaluateDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_dialog_layout, null, false, component));
  }

  public static EvaluateDialogLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EvaluateDialogLayoutBinding bind(View view, Object component) {
    return (EvaluateDialogLayoutBinding)bind(component, view, R.layout.evaluate_dialog_layout);
  }
}
