/*
 * Binding for R.layout.layout_face_loading whose only exposed view is the ConstraintLayout
 * faceLoading. Its constructor records that view with zero tracked fields. The static factories
 * either wrap an existing view hierarchy (bind) or inflate a new one (inflate), in both cases
 * passing the layout id to ViewDataBinding and casting the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LayoutFaceLoadingBinding extends ViewDataBinding {
   public final ConstraintLayout faceLoading;

   /**
    * faceLoading arrives as a constructor argument; nothing here checks that it is non-null or
    * that it lies inside root.
    */
   public LayoutFaceLoadingBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout faceLoading) {
      super(_bindingComponent, _root, 0);
      this.faceLoading = faceLoading;
   }

   public static LayoutFaceLoadingBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static LayoutFaceLoadingBinding bind(View view, Object unused) {
      return (LayoutFaceLoadingBinding)ViewDataBinding.bind(unused, view, R.layout.layout_face_loading);
   }

   public static LayoutFaceLoadingBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static LayoutFaceLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static LayoutFaceLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      // Returns the binding for the inflated layout, not for root, even when attachToRoot adds the
      // layout to root.
      return (LayoutFaceLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_face_loading, root, attachToRoot, unused);
   }

   @Deprecated
   public static LayoutFaceLoadingBinding inflate(LayoutInflater inflater, Object unused) {
      return (LayoutFaceLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_face_loading, (ViewGroup)null, false, unused);
   }
}
