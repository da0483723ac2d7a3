/*
 * Holds the two text views of a header layout and offers static entry points that either inflate
 * that layout or attach to a view already inflated from it. The three plain entry points pass null
 * as the component on to the deprecated overloads. Those overloads alone hand the layout id to the
 * data-binding library, and what it returns is cast to this type.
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

public abstract class CoinStoreHeaderBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  public CoinStoreHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView subtitleText, TextView titleText) {
    // Zero tracked fields: the header observes no data, so the library watches no value here for
    // changes.
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CoinStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CoinStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflate(inflater, null, false): with no parent, the root's layout params are not
    // resolved against a container, and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CoinStoreHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CoinStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CoinStoreHeaderBinding>inflateInternal(inflater, R.layout.coin_store_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoinStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoinStoreHeaderBinding>inflateInternal(inflater, R.layout.coin_store_header_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CoinStoreHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CoinStoreHeaderBinding)bind(component, view, R.layout.coin_store_header_layout);
  }
}
