/*
 * Holds three linear layouts of a report dialog, a type section, a content section and a submit
 * section, and the usual static entry points to inflate that layout or bind an existing view. The
 * three undeprecated overloads pass a null component on to the deprecated ones. Those alone give
 * the dialog's layout id to the data-binding library and cast its result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentReportDialogBinding extends ViewDataBinding {
  public final LinearLayout reportContentLayout;

  public final LinearLayout reportTypeLayout;

  public final LinearLayout submitLayout;

  /**
   * Sections arrive in the order type, content, submit.
   */
  public FragmentReportDialogBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout reportTypeLayout, LinearLayout reportContentLayout, LinearLayout submitLayout) {
    // Zero tracked fields, so nothing here rebinds on a data change.
    super(_bindingComponent, _root, 0);
    this.reportTypeLayout = reportTypeLayout;
    this.reportContentLayout = reportContentLayout;
    this.submitLayout = submitLayout;
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the dialog root is added to root at once.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentReportDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds with a null component, so the view must already come from the report dialog layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportDialogBinding>inflateInternal(inflater, R.layout.fragment_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportDialogBinding>inflateInternal(inflater, R.layout.fragment_report_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReportDialogBinding)bind(component, view, R.layout.fragment_report_dialog);
  }
}
