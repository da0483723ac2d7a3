/*
 * Declares no view fields and only supplies a constructor for subclasses plus factories that
 * inflate or bind the layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * Bindings for: fragment_history.xml
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

  /**
   * The second argument is forwarded as the base class's local field count and the third as its
   * component, so the order differs from the super call.
   */
  public FragmentHistoryBinding(View root, int changeItemLayout, Object component) {
    super(component, root, changeItemLayout);
  }

  public static    FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater,  null);
  }

  public static    FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static    FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @Deprecated
  public static    FragmentHistoryBinding  inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // This uses the untyped inflateInternal with an explicit cast, so a layout that does not
    // inflate to this binding type throws ClassCastException here.
    return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  public static    FragmentHistoryBinding bind(View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  @Deprecated
  public static    FragmentHistoryBinding bind(View root, Object component) {
    // The root must come from fragment_history, as the lookup is keyed on that layout id before
    // the cast.
    return (FragmentHistoryBinding)bind(component, root, R.layout.fragment_history);
  }
}
