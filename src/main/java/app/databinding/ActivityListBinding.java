/*
 * Holds the four views of the activity_list layout and offers static factories that inflate or
 * attach that layout and return it as this type. The short inflate and bind overloads forward to
 * the deprecated ones with a null component. Those pass the layout id to the library's
 * inflateInternal or bind and cast the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class ActivityListBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconView;

  public final CustomOneRecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public ActivityListBinding(
      androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView iconView,
      CustomOneRecyclerView recyclerView, ConstraintLayout rootLayout,
      TextView titleView) {
    // The 0 is the base class's count of observed local fields, so this binding sets up no
    // field-change listeners.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  // the default component is fetched but not passed on
  public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityListBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Ends in the three-argument overload with a null root and attachToRoot false, so the inflated
    // tree is returned unattached.
    return inflate(inflater, null);
  }

  public static ActivityListBinding bind(View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityListBinding bind(View view,
                                         Object component) {
    // The cast to this type holds only when the view's layout is activity_list.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }

  @Deprecated
  public static ActivityListBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot,
                                            Object component) {
    // Even when attachToRoot is false, a non-null root still supplies the layout params for the
    // inflated root view.
    return (ActivityListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityListBinding inflate(LayoutInflater inflater,
                                            Object component) {
    return (ActivityListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }
}
