/*
 * Binds the fragment_mine_edit_gender layout and exposes three text views named maleText,
 * femaleText and titleText. Creation runs through the static factories: the overloads without a
 * component delegate to the deprecated ones, which pass the layout id to ViewDataBinding so it
 * returns the concrete binding for either a fresh inflation or an existing root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentMineEditGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextView titleText;

  public FragmentMineEditGenderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView maleText, TextView femaleText, TextView titleText) {
    // Zero local fields: the layout has no observed data, so the base class registers no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.maleText = maleText;
    this.femaleText = femaleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMineEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is looked up and discarded, and null goes on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null because the view is added to it.
    return ViewDataBinding.<FragmentMineEditGenderBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view without parent layout params.
    return ViewDataBinding.<FragmentMineEditGenderBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_gender, null, false, component);
  }

  public static FragmentMineEditGenderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMineEditGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mine_edit_gender inflation, or the layout-keyed
    // lookup and cast will not yield this type.
    return (FragmentMineEditGenderBinding)bind(component, view, R.layout.fragment_mine_edit_gender);
  }
}
