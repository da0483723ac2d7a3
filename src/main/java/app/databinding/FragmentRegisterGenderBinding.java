/*
 * Binds the fragment_register_gender layout and holds ten views: four ConstraintLayouts, five
 * TextViews and one ImageView, each as a final field. The inflate and bind factories route through
 * ViewDataBinding with this layout's id to produce the concrete subclass, and the overloads
 * without a component forward to deprecated overloads that pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentRegisterGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView femaleText;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final ConstraintLayout femaleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * The parameter order (maleLayout first, confirmText last) differs from the field order, and the
   * four ConstraintLayouts and five TextViews each share a type, so passing two of them in the
   * wrong positions compiles silently and stores the wrong view in a field.
   */
  public FragmentRegisterGenderBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout maleLayout, TextView femaleText, ImageView avatarImage,
      ConstraintLayout rootLayout, ConstraintLayout femaleLayout, TextView skipText,
      TextView maleText, ConstraintLayout otherLayout, TextView titleText, TextView confirmText) {
    // A count of 0 local fields means no observable data drives this binding.
    super(_bindingComponent, _root, 0);
    this.femaleText = femaleText;
    this.maleLayout = maleLayout;
    this.skipText = skipText;
    this.rootLayout = rootLayout;
    this.maleText = maleText;
    this.femaleLayout = femaleLayout;
    this.titleText = titleText;
    this.otherLayout = otherLayout;
    this.confirmText = confirmText;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The result of getDefaultComponent is ignored, and null is handed on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout via DataBindingUtil and returns the matching binding;
    // attachToRoot controls whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<FragmentRegisterGenderBinding>inflateInternal(inflater, R.layout.fragment_register_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Equivalent to a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top-level layout params are left unresolved.
    return ViewDataBinding.<FragmentRegisterGenderBinding>inflateInternal(inflater, R.layout.fragment_register_gender, null, false, component);
  }

  public static FragmentRegisterGenderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRegisterGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup is keyed on
    // R.layout.fragment_register_gender before the cast.
    return (FragmentRegisterGenderBinding)bind(component, view, R.layout.fragment_register_gender);
  }
}
