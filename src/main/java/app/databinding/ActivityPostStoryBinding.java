/*
 * Binds the R.layout.activity_post_story layout to a typed object that exposes its FrameLayout
 * container, flActivityContainer. Each public bind and inflate overload forwards, with a null
 * component, to a deprecated overload. Those overloads hand the layout id to ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityPostStoryBinding extends ViewDataBinding {
   public final FrameLayout flActivityContainer;

   /**
    * Passes 0 local fields to ViewDataBinding, so no observable fields are tracked for this
    * layout; the container view comes in as an argument rather than being looked up here.
    */
   public ActivityPostStoryBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flActivityContainer) {
      super(_bindingComponent, _root, 0);
      this.flActivityContainer = flActivityContainer;
   }

   public static ActivityPostStoryBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static ActivityPostStoryBinding bind(View view, Object unused) {
      // The cast means the binding produced for this layout id must be an
      // ActivityPostStoryBinding; any other binding type fails here with ClassCastException.
      return (ActivityPostStoryBinding)ViewDataBinding.bind(unused, view, R.layout.activity_post_story);
   }

   public static ActivityPostStoryBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // The two-argument call resolves to the deprecated (LayoutInflater, Object) overload, which
      // inflates with no parent and attachToRoot false.
      return inflate(inflater, null);
   }

   public static ActivityPostStoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ActivityPostStoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (ActivityPostStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_story, root, attachToRoot, unused);
   }

   @Deprecated
   public static ActivityPostStoryBinding inflate(LayoutInflater inflater, Object unused) {
      return (ActivityPostStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_story, (ViewGroup)null, false, unused);
   }
}
