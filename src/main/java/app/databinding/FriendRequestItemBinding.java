/*
 * Exposes the nameText view of the item_friend_request_item layout through a typed binding.
 * Callers either inflate a new tree or wrap an existing one, and both paths end in ViewDataBinding
 * with this layout id. No data variables or observables are tracked.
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

public abstract class FriendRequestItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  public FriendRequestItemBinding(final DataBindingComponent bindingComponent,
      final View root, final TextView nameText) {
    // With zero observable local fields, the base class registers no change listeners for this
    // binding.
    super(bindingComponent, root, 0);
    this.nameText = nameText;
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the new view is added to root; when false it only takes root's
    // layout parameters and stays detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FriendRequestItemBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from item_friend_request_item; the deprecated overload below does the
    // lookup with that layout id.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FriendRequestItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates the layout id and returns the binding mapped to it, which is cast
    // here to this type.
    return ((FriendRequestItemBinding)inflateInternal(inflater, R.layout.item_friend_request_item, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FriendRequestItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((FriendRequestItemBinding)inflateInternal(inflater, R.layout.item_friend_request_item, null, false, component));
  }

  @NonNull
  @Deprecated
  public static FriendRequestItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return ((FriendRequestItemBinding)bind(component, view, R.layout.item_friend_request_item));
  }
}
