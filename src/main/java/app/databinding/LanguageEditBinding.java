/*
 * Declares the binding for activity_language_edit, which holds its container and toolbar, together
 * with static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and both bind overloads end in the base class bind. The overloads without a component
 * argument pass null for it. Results are cast to this type, so the view or layout must belong to
 * this binding class, or the cast throws ClassCastException.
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
import com.nordenor.chat.ui.widgets.Toolbar;

@SuppressWarnings("unchecked")
public abstract class LanguageEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  public LanguageEditBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, Toolbar toolbar) {
    // The 0 says this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LanguageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is discarded; null is what gets passed on.
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (inflater, Object) overload with a null component, which inflates
    // without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static LanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return (LanguageEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_edit, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passes root and attachToRoot through unchanged; root is only used when attachToRoot is true
    // or to size the layout.
    return (LanguageEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_edit, root, attachToRoot, _bindingComponent);
  }

  public static LanguageEditBinding bind(@NonNull View view) {
    // The result is discarded here as well, and bind continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LanguageEditBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets the base bind check or build the matching binding for an already inflated
    // view.
    return (LanguageEditBinding)bind(_bindingComponent, view, R.layout.activity_language_edit);
  }
}
