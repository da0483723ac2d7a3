package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * Binding for R.layout.fragment_friend_list; it declares no view fields of its own.
 */
public abstract class FriendListBinding2 extends w_2 {

  /**
   * Unlike the other bindings here, the caller supplies the field count and component, and both
   * are passed through unchanged. The component is typed Object, not g_2.
   */
  public FriendListBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  @NonNull
  public static FriendListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    h_2.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FriendListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FriendListBinding2) w_2.inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FriendListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Whatever this returns is not used; the chain ends with a null component and a null root.
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FriendListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FriendListBinding2) w_2.inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  public static FriendListBinding2 bind(@NonNull View view) {
    h_2.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FriendListBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (FriendListBinding2)bind(component, view, R.layout.fragment_friend_list);
  }
}
