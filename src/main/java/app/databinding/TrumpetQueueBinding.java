/*
 * Base binding for view_trumpet_queue: it holds six views given to its constructor plus the root,
 * and exposes each under a second field name that refers to the same object. Static bind and
 * inflate overloads turn a view or a LayoutInflater into an instance through ViewDataBinding's
 * bind and inflateInternal with that layout; since the class is abstract, what they return is a
 * subclass that supplies the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class TrumpetQueueBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  // The names TrumpetQueueView and its helpers use for the same views: the strip that slides in
  // from the view's right edge (originView), the text that scrolls inside it, and the report's
  // icon, id and reason.
  @NonNull
  public final View originView;

  @NonNull
  public final LinearLayout outerContainer;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvReportId;

  @NonNull
  public final TextView tvReason;

  public TrumpetQueueBinding(DataBindingComponent _bindingComponent, View _root,
      HorizontalScrollView scrollView,
      ImageView iconView,
      LinearLayout leftLayout, LinearLayout rightLayout,
      TextView titleView,
      TextView subtitleView) {
    // The 0 is the count of observed local fields, so this base declares none.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // The aliases share objects with the fields above, so ivIcon == iconView and tvReportId ==
    // titleView; setting text through either name changes the same view.
    this.originView = _root;
    this.outerContainer = leftLayout;
    this.innerContainer = rightLayout;
    this.ivIcon = iconView;
    this.tvReportId = titleView;
    this.tvReason = subtitleView;
  }

  @Deprecated
  @NonNull
  public static TrumpetQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view under R.layout.view_trumpet_queue; the
    // cast throws ClassCastException if what comes back is another binding type.
    return (TrumpetQueueBinding)bind(component, view, R.layout.view_trumpet_queue);
  }

  @NonNull
  public static TrumpetQueueBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrumpetQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return (TrumpetQueueBinding)inflateInternal(inflater, R.layout.view_trumpet_queue, root, attachToRoot, component);
  }

  @NonNull
  public static TrumpetQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrumpetQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not attached
    // to any ViewGroup.
    return (TrumpetQueueBinding)inflateInternal(inflater, R.layout.view_trumpet_queue, null, false, component);
  }

  @NonNull
  public static TrumpetQueueBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

}
