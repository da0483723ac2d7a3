/*
 * Gives typed access to the icon ImageView and label TextView of R.layout.item_settings_view.
 * Construction stores the two views. The static bind and inflate methods are the public ways to
 * get an instance, and each reaches ViewDataBinding through a deprecated overload that carries the
 * layout id and casts the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemSettingsViewBinding extends ViewDataBinding {
   public final ImageView iconImage;
   public final TextView labelText;

   /**
    * Parameter order is root, icon, label, component, rather than component first; the component
    * is still handed to the superclass first, with a local field count of 0.
    */
   public ItemSettingsViewBinding(View _root, ImageView iconImage, TextView labelText, DataBindingComponent _bindingComponent) {
      super(_bindingComponent, _root, 0);
      this.iconImage = iconImage;
      this.labelText = labelText;
   }

   public static ItemSettingsViewBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static ItemSettingsViewBinding bind(View view, Object unused) {
      return (ItemSettingsViewBinding)ViewDataBinding.bind(unused, view, R.layout.item_settings_view);
   }

   public static ItemSettingsViewBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static ItemSettingsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Whether root is null matters: given a parent, LayoutInflater can build the layout's root
      // layout parameters for that parent even when attachToRoot is false.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemSettingsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (ItemSettingsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_view, root, attachToRoot, unused);
   }

   @Deprecated
   public static ItemSettingsViewBinding inflate(LayoutInflater inflater, Object unused) {
      return (ItemSettingsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_view, (ViewGroup)null, false, unused);
   }
}
