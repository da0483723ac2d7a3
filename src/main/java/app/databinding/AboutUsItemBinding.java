/*
 * Holds the inflated item_about_us_view layout and its one TextView for callers. Each
 * non-deprecated factory forwards a null component to a deprecated overload, which passes the
 * layout id to ViewDataBinding and casts the result to this class.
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

public abstract class AboutUsItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  public AboutUsItemBinding(final DataBindingComponent bindingComponent,
      final View root, final TextView contentText) {
    // The 0 is the count of observable local fields, so nothing here is watched for changes and
    // the binding only holds a view reference.
    super(bindingComponent, root, 0);
    this.contentText = contentText;
  }

  @NonNull
  public static AboutUsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AboutUsItemBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so root is null, attachToRoot is false and the caller must attach
    // the returned root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static AboutUsItemBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static AboutUsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast holds only while this layout id resolves to this binding class.
    return ((AboutUsItemBinding)inflateInternal(inflater, R.layout.item_about_us_view, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static AboutUsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((AboutUsItemBinding)inflateInternal(inflater, R.layout.item_about_us_view, null, false, component));
  }

  @NonNull
  @Deprecated
  public static AboutUsItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view tree that already exists rather than inflating one; the view must have been
    // inflated from item_about_us_view.
    return ((AboutUsItemBinding)bind(component, view, R.layout.item_about_us_view));
  }
}
