/*
 * Binds the fragment_image layout to a single image view, with no variables or setters. Its static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or wrap an already
 * inflated tree with ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public FragmentImageBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView) {
    // Zero observable local fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null is passed as the component; the default fetched above is unused.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the new view joins it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null picks the Object-component overload, inflating with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_image.
    return (FragmentImageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_image);
  }
}
