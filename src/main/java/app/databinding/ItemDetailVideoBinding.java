/*
 * Typed entry points for R.layout.item_detail_video; the binding exposes no view fields, only the
 * root held by ViewDataBinding. The bind and inflate overloads without a component argument
 * delegate, with a null component, to deprecated overloads that call ViewDataBinding.bind or
 * inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemDetailVideoBinding extends ViewDataBinding {
   /**
    * Takes the local field count from the caller instead of fixing it at 0, and accepts the
    * component as a plain Object; the superclass still receives component, root and count in that
    * order.
    */
   public ItemDetailVideoBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public static ItemDetailVideoBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static ItemDetailVideoBinding bind(View view, Object unused) {
      return (ItemDetailVideoBinding)ViewDataBinding.bind(unused, view, R.layout.item_detail_video);
   }

   public static ItemDetailVideoBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static ItemDetailVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemDetailVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      // When attachToRoot is true the inflated layout is added under root; with false the layout
      // is created but adding it to a parent is left to the caller.
      return (ItemDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video, root, attachToRoot, unused);
   }

   @Deprecated
   public static ItemDetailVideoBinding inflate(LayoutInflater inflater, Object unused) {
      return (ItemDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video, (ViewGroup)null, false, unused);
   }
}
