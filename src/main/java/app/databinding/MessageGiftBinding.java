/*
 * Groups the six views of layout_message_gift (two frames, two text views, a TabLayout and an
 * RtlViewPager) in one binding so callers reach them without lookups. The constructor takes them
 * positionally, and the factories inflate or bind the layout through ViewDataBinding, then cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class MessageGiftBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout giftFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Parameter order (contentFrame, titleText, giftFrame, tabLayout, countText, viewPager) differs
   * from field order. A caller that swaps two views of the same type, such as the two frames or
   * the two text views, still compiles but wires the wrong view.
   */
  public MessageGiftBinding(final DataBindingComponent bindingComponent,
      final View root, final FrameLayout contentFrame, final TextView titleText,
      final FrameLayout giftFrame, final TabLayout tabLayout, final TextView countText,
      final RtlViewPager viewPager) {
    // With 0 observable fields the binding tracks no data and only holds references.
    super(bindingComponent, root, 0);
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.giftFrame = giftFrame;
    this.tabLayout = tabLayout;
    this.countText = countText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MessageGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MessageGiftBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  public static MessageGiftBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MessageGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast assumes layout_message_gift resolves to this binding class.
    return ((MessageGiftBinding)inflateInternal(inflater, R.layout.layout_message_gift, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static MessageGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((MessageGiftBinding)inflateInternal(inflater, R.layout.layout_message_gift, null, false, component));
  }

  @NonNull
  @Deprecated
  public static MessageGiftBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Used for an existing view inflated from layout_message_gift; nothing is inflated.
    return ((MessageGiftBinding)bind(component, view, R.layout.layout_message_gift));
  }
}
