/*
 * Typed handle on the learn_more_content layout, giving access to its one contentText view. The
 * static inflate and bind methods build instances, and the cases that use the default component
 * are handed to the deprecated overloads with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LearnMoreContentBinding extends ViewDataBinding {
  public final TextView contentText;

  public LearnMoreContentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
  }

  public static LearnMoreContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static LearnMoreContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast throws ClassCastException if the binding the library returns for learn_more_content
    // is some other class.
    return (LearnMoreContentBinding) inflateInternal(inflater, R.layout.learn_more_content, parent, attachToParent, component);
  }

  public static LearnMoreContentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static LearnMoreContentBinding inflate(LayoutInflater inflater, Object component) {
    // Passing false with a null parent returns a detached view tree, so the caller adds getRoot()
    // to a container itself.
    return (LearnMoreContentBinding) inflateInternal(inflater, R.layout.learn_more_content, null, false, component);
  }

  public static LearnMoreContentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LearnMoreContentBinding bind(View view, Object component) {
    // Wraps an existing view instead of inflating one; the layout id tells the library which
    // binding to build.
    return (LearnMoreContentBinding) bind(component, view, R.layout.learn_more_content);
  }
}
