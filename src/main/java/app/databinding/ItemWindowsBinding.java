/*
 * Abstract binding for the item_windows layout that exposes fourteen views as final fields, among
 * them a video player, a shimmer container, a constraint group and several text and image views.
 * The constructor takes these views in a fixed order that differs from the field declaration
 * order, so a subclass must pass them in parameter order. The static factories inflate
 * R.layout.item_windows or bind a view that is already inflated, and they cast the base result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.player.ShowVideoWrapPlayer;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;

public abstract class ItemWindowsBinding extends ViewDataBinding {

  public final Group group;

  public final ImageView image;

  public final FrameLayout container;

  public final TextView title;

  /**
   * Named root, but it is filled from its own constructor argument and not from the _root view
   * given to the base constructor.
   */
  public final ConstraintLayout root;

  public final TextView name;

  public final View divider;

  public final ImageView avatar;

  public final ProgressBar progress;

  public final ImageView icon;

  public final TextView time;

  public final ShimmerFrameLayout shimmer;

  public final TextView subtitle;

  public final ShowVideoWrapPlayer videoPlayer;

  public ItemWindowsBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, ShowVideoWrapPlayer videoPlayer, Group group, ImageView image,
      View divider, TextView title, ProgressBar progress, ImageView icon, ConstraintLayout root,
      ImageView avatar, ShimmerFrameLayout shimmer, TextView subtitle, TextView time,
      TextView name) {
    // Zero observed fields: the base class watches no observable data for this layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.videoPlayer = videoPlayer;
    this.group = group;
    this.image = image;
    this.divider = divider;
    this.title = title;
    this.progress = progress;
    this.icon = icon;
    this.root = root;
    this.avatar = avatar;
    this.shimmer = shimmer;
    this.subtitle = subtitle;
    this.time = time;
    this.name = name;
  }

  /**
   * Delegates with a null component. With attachToRoot true, the inflated tree is added to root.
   * With false, root only provides layout params.
   */
  public static ItemWindowsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemWindowsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemWindowsBinding)inflateInternal(inflater, R.layout.item_windows, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  public static ItemWindowsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemWindowsBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemWindowsBinding)inflateInternal(inflater, R.layout.item_windows, null, false, component);
  }

  /**
   * Wraps an existing view. That view must have been inflated from R.layout.item_windows for the
   * cast to hold.
   */
  public static ItemWindowsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemWindowsBinding bind(View view, Object component) {
    // Uses the layout id so that the base class builds the binding that matches this layout.
    return (ItemWindowsBinding)bind(component, view, R.layout.item_windows);
  }
}
