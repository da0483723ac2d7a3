/*
 * Exposes the title, description and two divider views of the recommend_header_item_layout layout
 * as final fields. It offers static ways to get a binding: inflating the layout, with or without a
 * parent, or binding an already inflated view. Each non-deprecated factory looks up the default
 * component, discards it and calls its deprecated twin with null, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. That id appears in three places
 * here, and all three must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class RecommendHeaderItemBinding extends ViewDataBinding {

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  /**
   * Views arrive as title, top divider, description, bottom divider; swapping the two same-typed
   * dividers would still compile but mix up the fields.
   */
  public RecommendHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView, View dividerTop, TextView descView, View dividerBottom) {
    // 0 observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.dividerTop = dividerTop;
    this.descView = descView;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static RecommendHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RecommendHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the inflated header; the cast relies on the layout id
    // resolving to this class.
    return (RecommendHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommend_header_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RecommendHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecommendHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommend_header_item_layout, null, false, component);
  }

  public static RecommendHeaderItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component; the default one fetched above is not forwarded.
    return bind(view, null);
  }

  @Deprecated
  public static RecommendHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendHeaderItemBinding)bind(component, view, R.layout.recommend_header_item_layout);
  }
}
