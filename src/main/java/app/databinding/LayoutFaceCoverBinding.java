/*
 * Exposes the layout_face_cover views, three text views and a plain cover view, as typed fields.
 * They are built either by inflating the layout or by binding a view that already contains it, and
 * the static factories all end in ViewDataBinding helpers keyed by R.layout.layout_face_cover.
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

public abstract class LayoutFaceCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View coverView;

  /**
   * Parameter order differs from the base class call: root first, then the cover view and the
   * three text views, with the binding component last, so callers must pass arguments in exactly
   * this order.
   */
  public LayoutFaceCoverBinding(final View _root, final View coverView,
      final TextView titleText, final TextView subtitleText, final TextView countText,
      final DataBindingComponent _bindingComponent) {
    // Zero observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.coverView = coverView;
  }

  @NonNull
  public static LayoutFaceCoverBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutFaceCoverBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // With attachToParent false, the view is returned detached and parent only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutFaceCoverBinding>inflateInternal(inflater, R.layout.layout_face_cover, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutFaceCoverBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutFaceCoverBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the root has no container layout parameters and is never
    // attached.
    return ViewDataBinding.<LayoutFaceCoverBinding>inflateInternal(inflater, R.layout.layout_face_cover, null, false, component);
  }

  public static LayoutFaceCoverBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutFaceCoverBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Returns the binding for a view already inflated from layout_face_cover, cast to this type.
    return (LayoutFaceCoverBinding)bind(component, view, R.layout.layout_face_cover);
  }
}
