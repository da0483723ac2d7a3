/*
 * Binds the coin_store_count_down_layout layout to five text views: separate day, hour, minute and
 * second fields, and a title. It holds no variables, so callers set every text themselves. The
 * static factories differ only in whether they inflate a new tree or bind an existing one, and in
 * whether a component is passed.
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

public abstract class CoinStoreCountDownLayoutBinding extends ViewDataBinding {
  /**
   * Each time unit has its own view, and the binding does no splitting: turning 90061 seconds into
   * 1 day, 1 hour, 1 minute and 1 second is left to callers.
   */
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView titleText;

  public CoinStoreCountDownLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      TextView dayText, TextView hourText, TextView minuteText, TextView secondText,
      TextView titleText) {
    // Zero observable local fields, so none of these views update from data objects by themselves.
    super(_bindingComponent, _root, 0);
    this.dayText = dayText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.titleText = titleText;
  }

  @NonNull
  public static CoinStoreCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CoinStoreCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_count_down_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoinStoreCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object-component overload with null, so the layout is inflated without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CoinStoreCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_count_down_layout, null, false, component);
  }

  public static CoinStoreCountDownLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CoinStoreCountDownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoinStoreCountDownLayoutBinding) ViewDataBinding.bind(component, view, R.layout.coin_store_count_down_layout);
  }
}
