/*
 * Keeps four plain View references from the guide_page_view layout, named topView, bottomView,
 * leftView and rightView, as public final fields. It offers static methods to inflate that layout
 * or bind a view already inflated from it. Overloads without a component pass null to deprecated
 * twins, which call ViewDataBinding with the fixed layout id and cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class GuidePageViewBinding extends ViewDataBinding {
  public final View topView;

  public final View bottomView;

  public final View leftView;

  public final View rightView;

  public GuidePageViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View topView, View bottomView,
      View leftView, View rightView) {
    // Passing 0 reserves no observable local field slots.
    super(_bindingComponent, _root, 0);
    this.topView = topView;
    this.bottomView = bottomView;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  public static GuidePageViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static GuidePageViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a null root the attachToRoot flag has no effect, as LayoutInflater attaches only to a
    // non-null root.
    return ((GuidePageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_page_view, root, attachToRoot, component));
  }

  public static GuidePageViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static GuidePageViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((GuidePageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_page_view, null, false, component));
  }

  public static GuidePageViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GuidePageViewBinding bind(View view, Object component) {
    // The cast requires the binding found for the view to be a GuidePageViewBinding.
    return (GuidePageViewBinding)bind(component, view, R.layout.guide_page_view);
  }
}
