/*
 * Holds the two text views of the coin_store_my_coins_layout layout and creates them through
 * inflate or bind. The last two accessors hand those same views back under the names the coin
 * store code uses. No data variable or observable field is declared, so callers fill the views in
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CoinStoreMyCoinsBinding extends ViewDataBinding {

  public final TextView balance;

  public final TextView coins;

  /**
   * The order is balance, then coins, matching the field order. The 0 means the base class watches
   * no observable fields.
   */
  public CoinStoreMyCoinsBinding(DataBindingComponent _bindingComponent, View _root,
      TextView balance, TextView coins) {
    super(_bindingComponent, _root, 0);
    this.balance = balance;
    this.coins = coins;
  }

  /**
   * Forwards with a null binding component. attachToRoot decides whether the view is added to
   * root.
   */
  public static CoinStoreMyCoinsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CoinStoreMyCoinsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (CoinStoreMyCoinsBinding)ViewDataBinding.inflateInternal(inflater, com.nordenor.chat.R.layout.coin_store_my_coins_layout, root, attachToRoot, component);
  }

  public static CoinStoreMyCoinsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CoinStoreMyCoinsBinding inflate(LayoutInflater inflater, Object component) {
    return (CoinStoreMyCoinsBinding)ViewDataBinding.inflateInternal(inflater, com.nordenor.chat.R.layout.coin_store_my_coins_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the result is cast to this type.
   */
  public static CoinStoreMyCoinsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CoinStoreMyCoinsBinding bind(View view, Object component) {
    return (CoinStoreMyCoinsBinding)bind(component, view, com.nordenor.chat.R.layout.coin_store_my_coins_layout);
  }

  // The names the coin store reads the balance line and the support link by.
  public TextView getSubtitleText() {
    // Returns the balance view, so a caller asking for the subtitle gets balance; it is not a
    // separate view.
    return balance;
  }

  /**
   * Returns the coins view, the same object as the coins field.
   */
  public TextView getTitleText() {
    return coins;
  }
}
