/*
 * Binds the free_evaluate_dialog_layout layout. Its three FrameLayout slots (left, centre, right)
 * and its submit and title TextViews are held as final fields, set once in the constructor. Every
 * inflate and bind overload ends in ViewDataBinding with that layout id, and the convenience forms
 * pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FreeEvaluateDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public FreeEvaluateDialogBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flCenter, FrameLayout flLeft, FrameLayout flRight, TextView tvSubmit,
      TextView tvTitle) {
    // No local fields are observed, hence the zero count. The views are stored in the order the
    // constructor receives them, which is not the order they are declared.
    super(_bindingComponent, _root, 0);
    this.flCenter = flCenter;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FreeEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FreeEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned getRoot() where it
    // needs it.
    return ViewDataBinding.<FreeEvaluateDialogBinding>inflateInternal(inflater, R.layout.free_evaluate_dialog_layout, null, false, component);
  }

  @NonNull
  public static FreeEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FreeEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FreeEvaluateDialogBinding>inflateInternal(inflater, R.layout.free_evaluate_dialog_layout, root, attachToRoot, component);
  }

  public static FreeEvaluateDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FreeEvaluateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the view tree for this layout id, and the cast narrows its result to this
    // binding type.
    return (FreeEvaluateDialogBinding)bind(component, view, R.layout.free_evaluate_dialog_layout);
  }
}
