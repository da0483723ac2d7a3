/*
 * Holds the header view, an empty-state view and the recycler list of a conversation list screen,
 * with static entry points to inflate that layout or bind an existing view. Each plain overload
 * calls the matching deprecated one with a null component. The deprecated overloads give the
 * screen's layout id to the data-binding library, and the binding it returns is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EmptyView;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
  public final View headerView;

  public final EmptyView emptyView;

  public final RecyclerView listView;

  /**
   * Views arrive in the order header, empty view, list, which callers must keep.
   */
  public FragmentConversationListBinding(DataBindingComponent _bindingComponent, View _root,
      View headerView, EmptyView emptyView, RecyclerView listView) {
    // No observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.headerView = headerView;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the inflated screen is added to root; otherwise root only shapes
    // its layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the conversation list layout for the cast to hold.
    return (FragmentConversationListBinding)bind(component, view, R.layout.fragment_conversation_list);
  }
}
