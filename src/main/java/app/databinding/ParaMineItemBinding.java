/*
 * Binds para_mine_item_layout and exposes its single contentText view. The factories forward a
 * null component to deprecated overloads, which inflate or bind through ViewDataBinding with this
 * layout id and cast the result.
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

public abstract class ParaMineItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  public ParaMineItemBinding(final DataBindingComponent bindingComponent,
      final View root, final TextView contentText) {
    // The 0 tells the base class there are no observable local fields to watch.
    super(bindingComponent, root, 0);
    this.contentText = contentText;
  }

  @NonNull
  public static ParaMineItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false the view is inflated with root's layout parameters but is not
    // added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ParaMineItemBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as passing a null root with attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ParaMineItemBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ParaMineItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast requires para_mine_item_layout to resolve to this binding type.
    return ((ParaMineItemBinding)inflateInternal(inflater, R.layout.para_mine_item_layout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ParaMineItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((ParaMineItemBinding)inflateInternal(inflater, R.layout.para_mine_item_layout, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ParaMineItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view passed in must already come from para_mine_item_layout; nothing is inflated here.
    return ((ParaMineItemBinding)bind(component, view, R.layout.para_mine_item_layout));
  }
}
