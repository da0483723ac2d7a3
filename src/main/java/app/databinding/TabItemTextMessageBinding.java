/*
 * Gives typed access to the single message text view of tab_item_text_message and creates the
 * binding by inflating that layout or by attaching to a view already built from it. Factories
 * without a component pass null to overloads that call ViewDataBinding helpers keyed by
 * R.layout.tab_item_text_message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class TabItemTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  public TabItemTextMessageBinding(final DataBindingComponent _bindingComponent,
      final View _root, final TextView messageText) {
    // No observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }

  @NonNull
  public static TabItemTextMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static TabItemTextMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Attaches the new view to parent only when attachToParent is true; otherwise parent just
    // supplies layout parameters.
    return ViewDataBinding.<TabItemTextMessageBinding>inflateInternal(inflater, R.layout.tab_item_text_message, parent, attachToParent, component);
  }

  @NonNull
  public static TabItemTextMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TabItemTextMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent means no container layout parameters and no attaching.
    return ViewDataBinding.<TabItemTextMessageBinding>inflateInternal(inflater, R.layout.tab_item_text_message, null, false, component);
  }

  public static TabItemTextMessageBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TabItemTextMessageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding found or created for a view already holding tab_item_text_message.
    return (TabItemTextMessageBinding)bind(component, view, R.layout.tab_item_text_message);
  }
}
