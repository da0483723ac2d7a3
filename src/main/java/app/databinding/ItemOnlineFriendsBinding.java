/*
 * Wraps the R.layout.item_online_friends layout and exposes its two TextViews, nameText and
 * statusText, as final fields set once in the constructor. Callers get an instance through bind,
 * for a view already inflated from this layout, or through inflate, which creates the views. Both
 * paths end in ViewDataBinding with the layout id and a cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemOnlineFriendsBinding extends ViewDataBinding {
   public final TextView nameText;
   public final TextView statusText;

   /**
    * Both views are TextViews and are passed by position, name before status; swapping them at a
    * call site compiles but binds each field to the other view.
    */
   public ItemOnlineFriendsBinding(DataBindingComponent _bindingComponent, View _root, TextView nameText, TextView statusText) {
      super(_bindingComponent, _root, 0);
      this.nameText = nameText;
      this.statusText = statusText;
   }

   public static ItemOnlineFriendsBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static ItemOnlineFriendsBinding bind(View view, Object unused) {
      // The view must be the root of an item_online_friends hierarchy; the layout id tells the
      // binding library which binding to build for it.
      return (ItemOnlineFriendsBinding)ViewDataBinding.bind(unused, view, R.layout.item_online_friends);
   }

   public static ItemOnlineFriendsBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static ItemOnlineFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemOnlineFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (ItemOnlineFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_online_friends, root, attachToRoot, unused);
   }

   @Deprecated
   public static ItemOnlineFriendsBinding inflate(LayoutInflater inflater, Object unused) {
      return (ItemOnlineFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_online_friends, (ViewGroup)null, false, unused);
   }
}
