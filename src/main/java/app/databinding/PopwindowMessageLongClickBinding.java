/*
 * Binds the popwindow message long click layout, whose only exposed view is a RecyclerView held in
 * a final field. The static inflate and bind methods are the entry points. inflate builds the view
 * tree from the layout and bind wraps one that exists. Both rely on the library to return the
 * concrete subclass for this layout id before the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopwindowMessageLongClickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public PopwindowMessageLongClickBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Count 0, as the binding registers no observable fields and only stores the RecyclerView.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopwindowMessageLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static PopwindowMessageLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopwindowMessageLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The only overload that honours attachToParent; when it is true, the root is added to parent
    // during inflation.
    return (PopwindowMessageLongClickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_message_long_click, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PopwindowMessageLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopwindowMessageLongClickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_message_long_click, null, false, component);
  }

  public static PopwindowMessageLongClickBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopwindowMessageLongClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopwindowMessageLongClickBinding)bind(component, view, R.layout.popwindow_message_long_click);
  }
}
