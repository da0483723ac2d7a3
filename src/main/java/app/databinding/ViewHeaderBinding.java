/*
 * Holds six views of item_view_header: an ImageView, three TextViews, an AppearLottieAnimationView
 * and the ConstraintLayout. They are stored from positional constructor arguments. The static
 * factories inflate or bind through ViewDataBinding, forwarding a null component, and cast the
 * result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public abstract class ViewHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppearLottieAnimationView animationView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Order is avatar, name, time, animation, count, rootLayout. nameText, timeText and countText
   * share a type, so swapping two of them compiles but wires the wrong text view.
   */
  public ViewHeaderBinding(final DataBindingComponent bindingComponent,
      final View root, final ImageView avatarImage, final TextView nameText,
      final TextView timeText, final AppearLottieAnimationView animationView,
      final TextView countText, final ConstraintLayout rootLayout) {
    // Zero observable local fields, so the base class watches no data.
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.animationView = animationView;
    this.countText = countText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot picks between adding the view to root and only using root's layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Parentless inflate, which returns a detached view.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ViewHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast expects item_view_header to resolve to this binding class.
    return ((ViewHeaderBinding)inflateInternal(inflater, R.layout.item_view_header, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((ViewHeaderBinding)inflateInternal(inflater, R.layout.item_view_header, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ViewHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view already inflated from item_view_header.
    return ((ViewHeaderBinding)bind(component, view, R.layout.item_view_header));
  }
}
