/*
 * Binds the fragment_mine_edit_name layout: a title, an EditTextWorkAround name input and a clear
 * button. It also binds cancel, save, hint and count texts, and a ConstraintLayout field named
 * root. Two accessors, getTitleBar and getEtId, return the root and the name input under other
 * names, so each of those views is reachable by two names. Factories inflate through
 * ViewDataBinding.inflateInternal or wrap a tree with bind.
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
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public abstract class FragmentMineEditNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditTextWorkAround nameInput;

  @NonNull
  public final ImageView clearButton;

  /**
   * Also returned by getTitleBar; the root parameter of the static inflate methods is the parent
   * ViewGroup, not this view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView hintText;

  /**
   * Holds text only; no code here ties it to the input, so keeping a count such as 5 for a
   * five-letter name in step is the caller's job.
   */
  @NonNull
  public final TextView countText;

  public FragmentMineEditNameBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, EditTextWorkAround nameInput, ImageView clearButton,
      ConstraintLayout root, TextView cancelText, TextView saveText, TextView hintText,
      TextView countText) {
    // Zero observable local fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
    this.root = root;
    this.cancelText = cancelText;
    this.saveText = saveText;
    this.hintText = hintText;
    this.countText = countText;
  }

  @NonNull
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null goes on as the component; the default fetched above is unused.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null picks the Object-component overload, inflating with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_edit_name, null, false, component);
  }

  public static FragmentMineEditNameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMineEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineEditNameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine_edit_name);
  }

  // Names other screens read these views by.
  public ConstraintLayout getTitleBar() {
    // Same object as the root field, so changes made through either name affect one view.
    return root;
  }

  public EditTextWorkAround getEtId() {
    return nameInput;
  }
}
