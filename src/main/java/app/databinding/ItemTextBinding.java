/*
 * Binds R.layout.item_text, exposing its single TextView as vText and carrying a mutable item
 * field of type FileCopyNotifier alongside it. The static bind and inflate methods find or create
 * the views and return the binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.FileCopyNotifier;

import com.nordenor.chat.R;

public abstract class ItemTextBinding extends ViewDataBinding {
   /**
    * Not final and not assigned in the constructor, so it is null until a caller sets it; code
    * that reads it must handle null.
    */
   public FileCopyNotifier item;
   public final TextView vText;

   public ItemTextBinding(DataBindingComponent _bindingComponent, View _root, TextView vText) {
      super(_bindingComponent, _root, 0);
      this.vText = vText;
   }

   public static ItemTextBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static ItemTextBinding bind(View view, Object unused) {
      return (ItemTextBinding)ViewDataBinding.bind(unused, view, R.layout.item_text);
   }

   public static ItemTextBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // The null resolves to the (LayoutInflater, Object) overload, so the views are inflated
      // without a parent and are not attached to anything.
      return inflate(inflater, null);
   }

   public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (ItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text, root, attachToRoot, unused);
   }

   @Deprecated
   public static ItemTextBinding inflate(LayoutInflater inflater, Object unused) {
      return (ItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text, (ViewGroup)null, false, unused);
   }
}
