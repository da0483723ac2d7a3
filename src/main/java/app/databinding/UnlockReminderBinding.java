/*
 * Exposes the three TextViews of fragment_unlock_reminder: titleView, messageView and actionView.
 * The static factories inflate the layout or wrap an existing view through ViewDataBinding,
 * forwarding a null component, and cast the result to this class.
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

public abstract class UnlockReminderBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments arrive as action, message, title. All three are TextViews, so a reordered call
   * compiles and binds the wrong view to each field.
   */
  public UnlockReminderBinding(final DataBindingComponent bindingComponent,
      final View root, final TextView actionView, final TextView messageView,
      final TextView titleView) {
    // The 0 registers no observable local fields.
    super(bindingComponent, root, 0);
    this.actionView = actionView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @NonNull
  public static UnlockReminderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the view only takes root's layout parameters; true also adds it to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UnlockReminderBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Detached inflate: root is null and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static UnlockReminderBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static UnlockReminderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal resolves the binding for fragment_unlock_reminder; the cast assumes it is
    // this class.
    return ((UnlockReminderBinding)inflateInternal(inflater, R.layout.fragment_unlock_reminder, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static UnlockReminderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((UnlockReminderBinding)inflateInternal(inflater, R.layout.fragment_unlock_reminder, null, false, component));
  }

  @NonNull
  @Deprecated
  public static UnlockReminderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must already have been inflated from fragment_unlock_reminder.
    return ((UnlockReminderBinding)bind(component, view, R.layout.fragment_unlock_reminder));
  }
}
