/*
 * Abstract binding for the activity_result_page layout that holds one Button and a click-listener
 * field. Its static factories either inflate the layout or bind a view that is already inflated,
 * and each one returns this type by casting the base-class result. The shorter overloads forward
 * to the deprecated ones with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityResultPageBinding extends ViewDataBinding {

  public final Button button;

  /**
   * Starts null, and this class never assigns it, so callers or a subclass must set it before
   * anything can use it.
   */
  public View.OnClickListener mClickListener;

  public ActivityResultPageBinding(DataBindingComponent _bindingComponent, View _root,
      Button button) {
    // The 0 tells the base class that this layout observes no fields, so no change-listener slots
    // are set up.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public static ActivityResultPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityResultPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_result_page under root and returns the binding
    // made for it. With attachToRoot false, root only supplies layout params and the tree is not
    // added to it.
    return (ActivityResultPageBinding)inflateInternal(inflater, R.layout.activity_result_page, root, attachToRoot, component);
  }

  public static ActivityResultPageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityResultPageBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the inflated root view comes back detached, and its
    // root-level layout_ attributes are not turned into layout params.
    return (ActivityResultPageBinding)inflateInternal(inflater, R.layout.activity_result_page, null, false, component);
  }

  public static ActivityResultPageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityResultPageBinding bind(View view, Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one. The
    // cast holds only for such a view.
    return (ActivityResultPageBinding)bind(component, view, R.layout.activity_result_page);
  }
}
