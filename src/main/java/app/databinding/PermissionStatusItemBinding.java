/*
 * Typed handle on the item_permission_status layout, with a row container, icon, message and
 * arrow, plus two public fields for a click listener and a PermissionStatus value. The static
 * methods create or attach the binding. The constructor fills only the four view fields, so both
 * value fields stay null until a caller assigns them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.permission.PermissionStatus;
import com.nordenor.chat.R;

public abstract class PermissionStatusItemBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final ImageView iconImage;

  public final TextView messageText;

  /**
   * A plain field with no setter in this class, so assigning it neither reaches the views nor
   * requests a rebind by itself.
   */
  public View.OnClickListener mClickListener;

  public final ConstraintLayout rootLayout;

  /**
   * Starts null; as with mClickListener, writing it does not mark the binding dirty.
   */
  public PermissionStatus mPermissionStatus;

  /**
   * Parameter order differs from the field declaration order: container, icon, message, then
   * arrow. iconImage and arrowImage are both ImageView, so swapping them compiles.
   */
  public PermissionStatusItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconImage, TextView messageText,
      ImageView arrowImage) {
    super(_bindingComponent, _root, 0);
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  public static PermissionStatusItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static PermissionStatusItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (PermissionStatusItemBinding) inflateInternal(inflater, R.layout.item_permission_status, parent, attachToParent, component);
  }

  public static PermissionStatusItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PermissionStatusItemBinding inflate(LayoutInflater inflater, Object component) {
    return (PermissionStatusItemBinding) inflateInternal(inflater, R.layout.item_permission_status, null, false, component);
  }

  public static PermissionStatusItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PermissionStatusItemBinding bind(View view, Object component) {
    return (PermissionStatusItemBinding) bind(component, view, R.layout.item_permission_status);
  }
}
