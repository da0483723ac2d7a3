/*
 * Exposes four views of the story flow fragment layout: an empty-state view, a linear list
 * container, a RecyclerView and a refresh layout wrapper. All four are final fields set once in
 * the constructor, which tells the superclass there are no observable fields. Callers get an
 * instance either by inflating the layout or by binding an already inflated root. Both routes
 * resolve the concrete binding through the library by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.StoryEmptyView;
import com.nordenor.chat.module.story.flow.SmartRefreshLayoutWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoryFlowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StoryEmptyView emptyView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrapper refreshLayout;

  public StoryFlowFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      StoryEmptyView emptyView, LinearLayout listContainer, RecyclerView recyclerView,
      SmartRefreshLayoutWrapper refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static StoryFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. A parent supplied here lets the root receive layout
    // parameters even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static StoryFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StoryFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (StoryFlowFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.story_flow_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static StoryFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: parent is null and nothing is attached, so the caller decides where the
    // root goes.
    return (StoryFlowFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.story_flow_fragment, null, false, component);
  }

  public static StoryFlowFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StoryFlowFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binder found for story_flow_fragment returning a subclass of this
    // type.
    return (StoryFlowFragmentBinding)bind(component, view, R.layout.story_flow_fragment);
  }
}
