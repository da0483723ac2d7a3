/*
 * Gives typed access to the views of the message video history layout, holding its toolbar as a
 * final field that the subclass constructor sets once. Every static factory ends in one of two
 * library calls. inflateInternal builds a new view tree from the layout, while bind wraps a tree
 * that already exists. Both use the layout id to pick the concrete binding class, and the result
 * is then cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ActivityMessageVideoHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    // The 0 passed up means this binding watches no observable fields, so the superclass sets up
    // no change listeners for it.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ActivityMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the layout's root is inflated on its own and gets no layout parameters from
    // a parent; it is also not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityMessageVideoHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_video_history, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMessageVideoHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_video_history, null, false, component);
  }

  public static ActivityMessageVideoHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMessageVideoHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageVideoHistoryBinding)bind(component, view, R.layout.activity_message_video_history);
  }
}
