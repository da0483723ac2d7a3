/*
 * Binds the layout_emoji_unlock layout. Its progress bar, title and subtitle texts and
 * LinearLayout root come in as constructor arguments. The constructor also finds four more views
 * by id: a price text, an unlock text and two plain views. The inflate and bind overloads pass
 * this layout id and a null component on to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LayoutEmojiUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout root;

  /** The header's unlock views, found by their ids: the price, the unlock button, the unlocked mark and the area that also unlocks. */
  public final TextView priceText;
  /**
   * Unlike the fields above, these carry no NonNull mark, because findViewById returns null when
   * no view has the id.
   */
  public final TextView tvUnlock;
  public final View unlockedView;
  public final View unlockContainer;

  public LayoutEmojiUnlockBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, TextView subtitleText, TextView titleText, LinearLayout root) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.root = root;
    // These lookups search the whole inflated tree from _root. They run once here, so the fields
    // keep these same views for the binding's lifetime.
    this.priceText = _root.findViewById(R.id.tv_pay);
    this.tvUnlock = _root.findViewById(R.id.tv_unlock);
    this.unlockedView = _root.findViewById(R.id.unlocked_view);
    this.unlockContainer = _root.findViewById(R.id.unlock_container);
  }

  @NonNull
  public static LayoutEmojiUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<LayoutEmojiUnlockBinding>inflateInternal(inflater, R.layout.layout_emoji_unlock, null, false, component);
  }

  @NonNull
  public static LayoutEmojiUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutEmojiUnlockBinding>inflateInternal(inflater, R.layout.layout_emoji_unlock, root, attachToRoot, component);
  }

  public static LayoutEmojiUnlockBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutEmojiUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmojiUnlockBinding)bind(component, view, R.layout.layout_emoji_unlock);
  }
}
