package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

public abstract class HeaderUploadPhotoBinding extends w_2 {

  @NonNull
  public final TextView titleText;

  /**
   * The single TextView is stored in a final field and cannot be replaced afterwards.
   */
  public HeaderUploadPhotoBinding(g_2 _bindingComponent, View _root, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
  }

  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result of this lookup is not kept, so the component passed on is null.
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderUploadPhotoBinding) w_2.inflateInternal(inflater, R.layout.header_upload_photo, null, false, component);
  }

  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The lookup result is ignored and null goes through as the component.
    h_2.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HeaderUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflation returns another binding class.
    return (HeaderUploadPhotoBinding) w_2.inflateInternal(inflater, R.layout.header_upload_photo, root, attachToRoot, component);
  }

  public static HeaderUploadPhotoBinding bind(@NonNull View view) {
    h_2.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeaderUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order: component, view, layout id.
    return (HeaderUploadPhotoBinding)bind(component, view, R.layout.header_upload_photo);
  }
}
