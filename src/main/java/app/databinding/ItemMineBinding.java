/*
 * Exposes two image views and two text views of the item_mine layout as public final fields,
 * assigned once in the constructor. Static methods inflate that layout or bind a view already
 * inflated from it. Overloads without a component pass null to deprecated twins, which give the
 * fixed layout id to ViewDataBinding and cast the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemMineBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ImageView badgeImage;

  public final TextView nameText;

  public final TextView infoText;

  public ItemMineBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView avatarImage,
      ImageView badgeImage, TextView nameText, TextView infoText) {
    // Passing 0 reserves no observable local field slots.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ((ItemMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component));
  }

  public static ItemMineBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemMineBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout_ attributes of the layout's top view are ignored until it is
    // added to a parent.
    return ((ItemMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, null, false, component));
  }

  public static ItemMineBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMineBinding bind(View view, Object component) {
    // The cast requires the binding found for the view to be an ItemMineBinding.
    return (ItemMineBinding)bind(component, view, R.layout.item_mine);
  }
}
