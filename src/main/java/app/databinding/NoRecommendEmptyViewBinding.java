/*
 * Holds the views of R.layout.no_recommend_empty_view: a ConstraintLayout emptyLayout and a
 * TextView titleText. The constructor takes them after the root in title-then-layout order, with
 * the component last, and stores them. The bind and inflate overloads build the instance through
 * ViewDataBinding using this layout id and cast it to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class NoRecommendEmptyViewBinding extends ViewDataBinding {
   public final ConstraintLayout emptyLayout;
   public final TextView titleText;

   /**
    * Because the two views have different types, swapping titleText and emptyLayout at a call site
    * fails to compile rather than binding the wrong view.
    */
   public NoRecommendEmptyViewBinding(View _root, TextView titleText, ConstraintLayout emptyLayout, DataBindingComponent _bindingComponent) {
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.emptyLayout = emptyLayout;
   }

   public static NoRecommendEmptyViewBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static NoRecommendEmptyViewBinding bind(View view, Object unused) {
      return (NoRecommendEmptyViewBinding)ViewDataBinding.bind(unused, view, R.layout.no_recommend_empty_view);
   }

   public static NoRecommendEmptyViewBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static NoRecommendEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static NoRecommendEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (NoRecommendEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_recommend_empty_view, root, attachToRoot, unused);
   }

   @Deprecated
   public static NoRecommendEmptyViewBinding inflate(LayoutInflater inflater, Object unused) {
      // With a null parent, LayoutInflater has no container to generate layout parameters from, so
      // the root's layout_ attributes are not applied until the view is added to a parent.
      return (NoRecommendEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_recommend_empty_view, (ViewGroup)null, false, unused);
   }
}
