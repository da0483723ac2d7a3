/*
 * Gives typed access to the activity_mine_user_edit layout through the data binding library,
 * exposing only its ConstraintLayout root. The short inflate and bind forms forward to their
 * component-taking forms with a null component. Those forms hand the layout id to ViewDataBinding,
 * which inflates or binds the views and returns this subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityMineUserEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public ActivityMineUserEditBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root) {
    // Zero is the count of observable local fields, so nothing in this binding is watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.root = root;
  }

  @NonNull
  public static ActivityMineUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMineUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityMineUserEditBinding>inflateInternal(inflater, R.layout.activity_mine_user_edit, null, false, component);
  }

  @NonNull
  public static ActivityMineUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMineUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineUserEditBinding>inflateInternal(inflater, R.layout.activity_mine_user_edit, root, attachToRoot, component);
  }

  public static ActivityMineUserEditBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMineUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityMineUserEditBinding)bind(component, view, R.layout.activity_mine_user_edit);
  }
}
