/*
 * Binds the layout_profle_info layout. Its name, age, height, weight, occupation and sign texts, a
 * divider view and the ConstraintLayout root are final fields filled by the constructor. The
 * inflate and bind overloads forward to ViewDataBinding with that layout id and a null component.
 * MorePictureItemLayoutBinding keeps one of these as its included layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LayoutProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final ConstraintLayout root;

  public LayoutProfileInfoBinding(DataBindingComponent _bindingComponent, View _root,
      TextView ageText, View divider, ConstraintLayout root, TextView heightText,
      TextView nameText, TextView occupationText, TextView signText, TextView weightText) {
    // Zero observable local fields are tracked. The arguments arrive in an order different from
    // the field declarations, so callers must follow the constructor signature.
    super(_bindingComponent, _root, 0);
    this.ageText = ageText;
    this.divider = divider;
    this.root = root;
    this.heightText = heightText;
    this.nameText = nameText;
    this.occupationText = occupationText;
    this.signText = signText;
    this.weightText = weightText;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the layout id spelled layout_profle_info; the same id appears in every overload and in
    // bind.
    return ViewDataBinding.<LayoutProfileInfoBinding>inflateInternal(inflater, R.layout.layout_profle_info, null, false, component);
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutProfileInfoBinding>inflateInternal(inflater, R.layout.layout_profle_info, root, attachToRoot, component);
  }

  public static LayoutProfileInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileInfoBinding)bind(component, view, R.layout.layout_profle_info);
  }
}
