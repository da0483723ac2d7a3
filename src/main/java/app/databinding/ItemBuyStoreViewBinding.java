/*
 * Gives typed access to the title and price text views of the buy-store item layout. Static
 * inflate and bind methods create the binding, each public form passing a null component to a
 * deprecated overload that calls the base class with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * item_buy_store_view.xml 레이아웃 바인딩.
 */
public abstract class ItemBuyStoreViewBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView priceText;

  /**
   * Zero local fields: nothing is observed, so the binding just holds the two views.
   */
  public ItemBuyStoreViewBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView priceText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public static ItemBuyStoreViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * Inflates with no parent, so the view is not attached and takes no layout params from a parent.
   */
  public static ItemBuyStoreViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static ItemBuyStoreViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemBuyStoreViewBinding>inflateInternal(inflater, R.layout.item_buy_store_view, root, attachToParent, component);
  }

  @Deprecated public static ItemBuyStoreViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemBuyStoreViewBinding>inflateInternal(inflater, R.layout.item_buy_store_view, null, false, component);
  }

  public static ItemBuyStoreViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The base lookup is keyed by the layout id; the cast relies on view having come from
   * item_buy_store_view.
   */
  @Deprecated public static ItemBuyStoreViewBinding bind(View view, Object component) {
    return (ItemBuyStoreViewBinding)bind(component, view, R.layout.item_buy_store_view);
  }
}
