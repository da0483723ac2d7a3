/*
 * Gives typed access to the header_upload_photo layout, whose single exposed view is titleText.
 * Its inflate and bind overloads collapse onto inflateInternal or the inherited bind with this
 * layout's id, forward null as the component when none is given, and cast the result to this type.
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

public abstract class HeaderUploadPhotoBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  /**
   * Stores the title view handed in by the caller; no view lookup happens here.
   */
  public HeaderUploadPhotoBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal receives no parent and attachToRoot false, so the returned root view is not
    // attached anywhere.
    return (HeaderUploadPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_upload_photo, null, false, component);
  }

  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged and supplies null for the component argument.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderUploadPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_upload_photo, root, attachToRoot, component);
  }

  public static HeaderUploadPhotoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeaderUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated rather than inflating a new one.
    return (HeaderUploadPhotoBinding)bind(component, view, R.layout.header_upload_photo);
  }
}
