/*
 * Holds seven views of upgrade_dialog_layout, two plain Views and five TextViews, in final fields.
 * Construction stores them positionally. The factories inflate the layout or bind an existing view
 * through ViewDataBinding with a null component and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class UpgradeDialogBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View closeView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * Order is background, title, version, content, confirm, cancel, close. The five TextViews are
   * interchangeable by type, as are the two Views, so a swapped argument compiles but misassigns a
   * field.
   */
  public UpgradeDialogBinding(final DataBindingComponent bindingComponent,
      final View root, final View backgroundView, final TextView titleText,
      final TextView versionText, final TextView contentText, final TextView confirmText,
      final TextView cancelText, final View closeView) {
    // No observable local fields are registered, as the count is 0.
    super(bindingComponent, root, 0);
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.versionText = versionText;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.closeView = closeView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot true adds the new view to root; false leaves it detached with root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null root, so attachToRoot is false and the caller attaches the view.
    return inflate(inflater, null);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast assumes upgrade_dialog_layout maps to this binding class.
    return ((UpgradeDialogBinding)inflateInternal(inflater, R.layout.upgrade_dialog_layout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((UpgradeDialogBinding)inflateInternal(inflater, R.layout.upgrade_dialog_layout, null, false, component));
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must already come from upgrade_dialog_layout.
    return ((UpgradeDialogBinding)bind(component, view, R.layout.upgrade_dialog_layout));
  }
}
