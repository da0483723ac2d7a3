/*
 * Holds the views of a language preference dialog: title and subtitle texts, a language list,
 * positive and negative buttons, and a content area beside a progress container with its bar. Like
 * the other bindings here, it offers inflate and bind entry points; the plain overloads pass a
 * null component to the deprecated ones, which name the dialog's layout id. The click listener
 * field is public and mutable, unlike the view fields, which are fixed once the constructor runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class FragmentLanguagePreferenceDialogBinding extends ViewDataBinding {
  /**
   * No shown code assigns it, so it stays null until a caller sets it.
   */
  public View.OnClickListener mClickListener;

  public final LinearLayout contentLayout;

  public final OneRecyclerView languageList;

  public final Button negativeButton;

  public final FrameLayout progressContainer;

  public final ProgressBar progressBar;

  public final Button positiveButton;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The nine views arrive in a fixed positional order that differs from the field order: positive
   * button, negative button, progress container, root, list, progress bar, content, title,
   * subtitle.
   */
  public FragmentLanguagePreferenceDialogBinding(DataBindingComponent _bindingComponent,
      View _root, Button positiveButton, Button negativeButton, FrameLayout progressContainer,
      ConstraintLayout rootLayout, OneRecyclerView languageList, ProgressBar progressBar,
      LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
    // Zero observable fields, and mClickListener is a plain field, so assigning it does not
    // trigger a rebind by itself.
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.progressContainer = progressContainer;
    this.rootLayout = rootLayout;
    this.languageList = languageList;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentLanguagePreferenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentLanguagePreferenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentLanguagePreferenceDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagePreferenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagePreferenceDialogBinding>inflateInternal(inflater, R.layout.fragment_language_preference_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagePreferenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagePreferenceDialogBinding>inflateInternal(inflater, R.layout.fragment_language_preference_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagePreferenceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from the dialog's layout can be bound here.
    return (FragmentLanguagePreferenceDialogBinding)bind(component, view, R.layout.fragment_language_preference_dialog);
  }
}
