/*
 * Gives typed access to the fragment_message_video_history layout, whose only exposed view is a
 * OneRecyclerView. The static factories all end in inflateInternal or the inherited bind with this
 * layout's id, and cast the result to this type. The forms without a component forward null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class FragmentMessageVideoHistoryBinding extends ViewDataBinding {

  @NonNull
  public final OneRecyclerView recyclerView;

  /**
   * recyclerView is stored as given; the constructor does no lookup, so the caller supplies the
   * view from the inflated tree.
   */
  public FragmentMessageVideoHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      OneRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater ignores the root's layout parameters, so the caller must
    // set them when adding the view.
    return (FragmentMessageVideoHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_video_history, null, false, component);
  }

  @NonNull
  public static FragmentMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageVideoHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_video_history, root, attachToRoot, component);
  }

  public static FragmentMessageVideoHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component reaches the deprecated bind overload, which uses this layout's id to bind
    // the existing view.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMessageVideoHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageVideoHistoryBinding)bind(component, view, R.layout.fragment_message_video_history);
  }
}
