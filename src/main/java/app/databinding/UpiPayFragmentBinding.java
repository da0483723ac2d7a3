/*
 * Abstract binding for the upi_pay_fragment layout that exposes a ConstraintLayout, an image, a
 * RecyclerView, a divider and a label. Besides the usual factories, which inflate the layout or
 * bind an existing view, it offers five getters that return those same fields under other names.
 * Code that uses the getters and code that uses the fields therefore reach the same view
 * instances.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class UpiPayFragmentBinding extends ViewDataBinding {

  /**
   * Filled from its own constructor argument, separately from the _root passed to the base class.
   */
  public final ConstraintLayout root;

  public final View divider;

  public final TextView label;

  public final RecyclerView recyclerView;

  public final ImageView image;

  public UpiPayFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, ImageView image, RecyclerView recyclerView, View divider,
      TextView label) {
    // No observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.image = image;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.label = label;
  }

  public static UpiPayFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static UpiPayFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.upi_pay_fragment and returns its binding. attachToRoot
    // decides whether the tree joins root.
    return (UpiPayFragmentBinding)inflateInternal(inflater, R.layout.upi_pay_fragment, root, attachToRoot, component);
  }

  public static UpiPayFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static UpiPayFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (UpiPayFragmentBinding)inflateInternal(inflater, R.layout.upi_pay_fragment, null, false, component);
  }

  public static UpiPayFragmentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UpiPayFragmentBinding bind(View view, Object component) {
    // Binds a view that was already inflated from upi_pay_fragment.
    return (UpiPayFragmentBinding)bind(component, view, R.layout.upi_pay_fragment);
  }

  // The names the payment-app screen reads these views by.
  public RecyclerView getRvApps() {
    return recyclerView;
  }

  /**
   * Each getter returns the stored field itself, with no copy or check. For example,
   * getBackupHeader gives back the divider view.
   */
  public View getBackupHeader() {
    return divider;
  }

  /**
   * Returns the ConstraintLayout field named root, which is not necessarily the view returned by
   * getRoot().
   */
  public ConstraintLayout getBackupLayout() {
    return root;
  }

  public TextView getTvBackupDesc() {
    return label;
  }

  public ImageView getIvBackupIcon() {
    return image;
  }
}
