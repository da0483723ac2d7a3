/*
 * Holds typed references to the views of the coin_store_first_recharge_layout layout, including a
 * video view and a constraint Group. It offers static factories that inflate that layout or bind
 * an existing view. Every factory ends in a ViewDataBinding call keyed by the same layout id, and
 * the result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public abstract class CoinStoreFirstRechargeBinding extends ViewDataBinding {
    public final View divider;
    public final TextView title;
    public final TextView coins;
    public final TextView bonus;
    public final TextView price;
    public final TextView tag;
    public final Group group;
    public final View background;
    public final ExoVideoView videoView;

    public CoinStoreFirstRechargeBinding(DataBindingComponent _bindingComponent, View _root, View divider, TextView title, TextView coins, TextView bonus, TextView price, TextView tag, Group group, View background, ExoVideoView videoView) {
        // The 0 means no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.title = title;
        this.coins = coins;
        this.bonus = bonus;
        this.price = price;
        this.tag = tag;
        this.group = group;
        this.background = background;
        this.videoView = videoView;
    }

    public static CoinStoreFirstRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its value is not used, and null is forwarded as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CoinStoreFirstRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root, if
        // non-null, only supplies layout parameters.
        return (CoinStoreFirstRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_first_recharge_layout, root, attachToRoot, component);
    }

    public static CoinStoreFirstRechargeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static CoinStoreFirstRechargeBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attaching, so the returned tree has no parent.
        return (CoinStoreFirstRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_first_recharge_layout, null, false, component);
    }

    public static CoinStoreFirstRechargeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CoinStoreFirstRechargeBinding bind(View view, Object component) {
        // Wraps a view tree that is already inflated instead of creating new views, and looks it
        // up by the same layout id.
        return (CoinStoreFirstRechargeBinding) ViewDataBinding.bind(component, view, R.layout.coin_store_first_recharge_layout);
    }

  // The video group as the first-recharge row names it.
  public Group getVideoGroup() {
    // Returns the same final reference as the public group field, so both give the identical Group
    // object.
    return group;
  }
}
