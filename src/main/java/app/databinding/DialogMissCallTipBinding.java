/*
 * Binds the views of the missed-call tip dialog, an avatar plus name, time and message text views,
 * and exposes them as final fields. Static inflate overloads build the tree from
 * dialog_miss_call_tip and return the typed binding. The bind overloads wrap a tree inflated
 * elsewhere. The shorter overloads pass a null component to the deprecated ones, which call into
 * ViewDataBinding with the fixed layout id.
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
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class DialogMissCallTipBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * The argument order is root, the three text views, then the component and the avatar. Callers
   * must match this order exactly, because several arguments share the TextView type and a swap
   * would still compile.
   */
  public DialogMissCallTipBinding(View _root, TextView nameText, TextView timeText,
      TextView messageText, DataBindingComponent _bindingComponent, RoundedImageView avatar) {
    // The base constructor wants the component first, so the arguments are reordered here. The 0
    // means no observed local fields.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.messageText = messageText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  public static DialogMissCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogMissCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMissCallTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_miss_call_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMissCallTipBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root's layout_ attributes from the XML get no parent to apply them, and
    // the view is returned detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogMissCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMissCallTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_miss_call_tip, null, false, component);
  }

  public static DialogMissCallTipBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogMissCallTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_miss_call_tip, because the result is cast to this class.
    return (DialogMissCallTipBinding)bind(component, view, R.layout.dialog_miss_call_tip);
  }
}
