/*
 * A typed binding for the fragment_friend_list layout that exposes no child views, only the root
 * that ViewDataBinding keeps. Its constructor forwards the root, field count and component. The
 * static inflate and bind overloads create or wrap the layout and cast the result to this type.
 * The overloads without a component pass null on to the deprecated variants, which supply the
 * layout id.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentFriendListBinding extends ViewDataBinding {

  /**
   * Unlike the other bindings here, the caller supplies the field count and component, and both
   * are passed through unchanged. The component is typed Object, not DataBindingComponent.
   */
  public FragmentFriendListBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // The base constructor takes the component first, so the order is swapped here. The count
    // sizes ViewDataBinding's array of field observers, so it must be zero or more.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component here becomes a null binding component in the resulting binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added under it.
    return (FragmentFriendListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy itself.
    return (FragmentFriendListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  public static FragmentFriendListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist instead of creating new ones. The view should be the root of
    // a fragment_friend_list tree.
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
