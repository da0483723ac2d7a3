/*
 * Exposes the video_gifts layout as typed fields: a tab container, a Material TabLayout, a
 * fragment container, two text views, a divider view and a WrapContentViewPager. Instances come
 * from static factories that inflate the layout or bind a view that already contains it, each
 * ending in a ViewDataBinding helper keyed by R.layout.video_gifts. The concrete subclass they
 * return fills the fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class VideoGiftsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  /**
   * Custom ViewPager type, held under its own class so callers can use its methods without
   * casting.
   */
  @NonNull
  public final WrapContentViewPager viewPager;

  public VideoGiftsBinding(final DataBindingComponent _bindingComponent, final View _root,
      final LinearLayout tabContainer, final FrameLayout fragmentContainer,
      final TabLayout tabLayout, final TextView titleText, final TextView countText,
      final View divider, final WrapContentViewPager viewPager) {
    // Zero observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.tabContainer = tabContainer;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VideoGiftsBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static VideoGiftsBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Inflates into parent; with attachToParent false, the view is returned detached and parent
    // only lends layout parameters.
    return ViewDataBinding.<VideoGiftsBinding>inflateInternal(inflater, R.layout.video_gifts, parent, attachToParent, component);
  }

  @NonNull
  public static VideoGiftsBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VideoGiftsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent: the root is inflated without container layout parameters and is not attached.
    return ViewDataBinding.<VideoGiftsBinding>inflateInternal(inflater, R.layout.video_gifts, null, false, component);
  }

  public static VideoGiftsBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoGiftsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Returns the binding for a view already inflated from video_gifts, cast to this type.
    return (VideoGiftsBinding)bind(component, view, R.layout.video_gifts);
  }
}
