/*
 * Gives typed access to the views of the coin_store_layout resource, including three nested
 * bindings for included sections, and offers static ways to inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument passes null to its
 * deprecated twin. That twin hands the fixed layout id to ViewDataBinding and casts the result to
 * this type. A click listener slot is exposed through an abstract setter and a plain getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.support.ShowSupportView;

public abstract class CoinStoreLayoutBinding extends ViewDataBinding {
  public final CoinStoreHeaderBinding header;

  public final TextView coinsText;

  public final ImageView iconView;

  public final CoinStoreMyCoinsBinding balanceView;

  public final ShowSupportView supportView;

  public final CoinStoreLiveHeaderLayoutBinding priceList;

  public final ConstraintLayout rootLayout;

  public final LinearLayout buttonsLayout;

  public final RecyclerView productList;

  public final TextView priceText;

  public View.OnClickListener mClickListener;

  public CoinStoreLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CoinStoreHeaderBinding header, TextView coinsText, ImageView iconView,
      CoinStoreMyCoinsBinding balanceView, ShowSupportView supportView,
      CoinStoreLiveHeaderLayoutBinding priceList, ConstraintLayout rootLayout,
      LinearLayout buttonsLayout, RecyclerView productList, TextView priceText) {
    // The 3 is the count of observable local fields ViewDataBinding may track for this binding, so
    // it reserves three listener slots.
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.coinsText = coinsText;
    this.iconView = iconView;
    this.balanceView = balanceView;
    this.supportView = supportView;
    this.priceList = priceList;
    this.rootLayout = rootLayout;
    this.buttonsLayout = buttonsLayout;
    this.productList = productList;
    this.priceText = priceText;
  }

  /**
   * Abstract, so how the listener is stored and wired to views is decided by the concrete
   * subclass; this class only fixes the signature.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static CoinStoreLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CoinStoreLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // LayoutInflater adds the inflated tree to root only when root is non-null and attachToRoot is
    // true; a non-null root also supplies LayoutParams for the layout's top view.
    return ((CoinStoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_layout, root, attachToRoot, component));
  }

  public static CoinStoreLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CoinStoreLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((CoinStoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_layout, null, false, component));
  }

  public static CoinStoreLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CoinStoreLayoutBinding bind(View view, Object component) {
    return (CoinStoreLayoutBinding)bind(component, view, R.layout.coin_store_layout);
  }

  /**
   * Reads the public field directly; this class never writes it, so it is null until something
   * assigns it.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
