/*
 * Typed wrapper for R.layout.layout_video_history_empty exposing one TextView, vText. Each factory
 * method forwards with a null component to a deprecated overload. Those overloads are the only
 * places the layout id appears and the only casts to this type, so pointing the class at another
 * layout means changing all three.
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

public abstract class LayoutVideoHistoryEmptyBinding extends ViewDataBinding {
   public final TextView vText;

   /**
    * Declares 0 local fields, so the superclass registers no observable listeners for this
    * binding.
    */
   public LayoutVideoHistoryEmptyBinding(DataBindingComponent _bindingComponent, View _root, TextView vText) {
      super(_bindingComponent, _root, 0);
      this.vText = vText;
   }

   public static LayoutVideoHistoryEmptyBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static LayoutVideoHistoryEmptyBinding bind(View view, Object unused) {
      return (LayoutVideoHistoryEmptyBinding)ViewDataBinding.bind(unused, view, R.layout.layout_video_history_empty);
   }

   public static LayoutVideoHistoryEmptyBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static LayoutVideoHistoryEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static LayoutVideoHistoryEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      // The cast requires the binding built for layout_video_history_empty to be this type;
      // otherwise ClassCastException is thrown here.
      return (LayoutVideoHistoryEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_history_empty, root, attachToRoot, unused);
   }

   @Deprecated
   public static LayoutVideoHistoryEmptyBinding inflate(LayoutInflater inflater, Object unused) {
      return (LayoutVideoHistoryEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_history_empty, (ViewGroup)null, false, unused);
   }
}
