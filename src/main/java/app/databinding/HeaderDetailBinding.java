/*
 * Typed handle on the header_detail layout, holding nineteen views, among them text, image,
 * shimmer, animation and pager widgets. Each inflate and bind overload ends in a call that asks
 * the data binding library for that layout's binding and casts it to this class. The constructor
 * only stores each view in its final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.FluidLayout;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class HeaderDetailBinding extends ViewDataBinding {
  public final ConstraintLayout avatar;

  public final TextView badgeText;

  public final View bgShadow;

  public final FluidLayout fluidLayout;

  public final ImageView icAvatarMore;

  public final TextView idText;

  public final LinearLayout idll;

  public final AppearLottieAnimationView lottieAnim;

  public final TextView nameText;

  /**
   * This ConstraintLayout is a view inside the layout; getRoot() still returns the _root given to
   * the constructor, which can be a different view.
   */
  public final ConstraintLayout root;

  public final View rootLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tagText;

  public final TextView tvAddBottom;

  public final TextView tvAddLeft;

  public final TextView tvAddRight;

  public final TextView tvAddTop;

  public final TextView tvEditText;

  public final RtlViewPager viewPager;

  /**
   * Arguments follow the alphabetical order of the field names. Several share a type, such as the
   * four tvAdd text views, so a swapped pair compiles and binds each field to the wrong view.
   */
  public HeaderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout avatar, TextView badgeText, View bgShadow, FluidLayout fluidLayout,
      ImageView icAvatarMore, TextView idText, LinearLayout idll, AppearLottieAnimationView lottieAnim,
      TextView nameText, ConstraintLayout root, View rootLayout, ShimmerFrameLayout shimmerLayout,
      TextView tagText, TextView tvAddBottom, TextView tvAddLeft, TextView tvAddRight,
      TextView tvAddTop, TextView tvEditText, RtlViewPager viewPager) {
    // Zero local fields means no observable is tracked, so a field change never makes this binding
    // dirty.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.badgeText = badgeText;
    this.bgShadow = bgShadow;
    this.fluidLayout = fluidLayout;
    this.icAvatarMore = icAvatarMore;
    this.idText = idText;
    this.idll = idll;
    this.lottieAnim = lottieAnim;
    this.nameText = nameText;
    this.root = root;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.tagText = tagText;
    this.tvAddBottom = tvAddBottom;
    this.tvAddLeft = tvAddLeft;
    this.tvAddRight = tvAddRight;
    this.tvAddTop = tvAddTop;
    this.tvEditText = tvEditText;
    this.viewPager = viewPager;
  }

  public static HeaderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static HeaderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Example: inflate(inflater, list, false) arrives here with a null component, inflates
    // header_detail using list only for layout params, and returns the cast binding; with true,
    // the root is also added to list.
    return (HeaderDetailBinding) inflateInternal(inflater, R.layout.header_detail, parent, attachToParent, component);
  }

  public static HeaderDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static HeaderDetailBinding inflate(LayoutInflater inflater, Object component) {
    return (HeaderDetailBinding) inflateInternal(inflater, R.layout.header_detail, null, false, component);
  }

  /**
   * Use this on a view already inflated from header_detail; no new views are created.
   */
  public static HeaderDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeaderDetailBinding bind(View view, Object component) {
    return (HeaderDetailBinding) bind(component, view, R.layout.header_detail);
  }
}
