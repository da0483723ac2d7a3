/*
 * Gives typed access to the item_story_float layout, whose only exposed view is the LinearLayout
 * rootLayout. The inflate overloads reach ViewDataBinding.inflateInternal and bind reaches the
 * inherited bind, each with this layout's id and with a null component when none is given. The
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemStoryFloatBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is stored exactly as passed in; the 0 given to super means no observed local
   * fields.
   */
  public ItemStoryFloatBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStoryFloatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_float, null, false, component);
  }

  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with root and attachToRoot unchanged and a null
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStoryFloatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_float, root, attachToRoot, component);
  }

  public static ItemStoryFloatBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view instead of inflating one, passing null as the component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoryFloatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryFloatBinding)bind(component, view, R.layout.item_story_float);
  }
}
