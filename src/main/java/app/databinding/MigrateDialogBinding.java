/*
 * Abstract binding for the migrate_dialog layout. It holds a title, message, subtitle, hint and
 * footer, plus a positive and a negative action, each made of a layout, a label and a progress
 * bar. Besides the views it keeps two data values, a loading flag and a text, and leaves their
 * setters to a subclass, while getLoading reads the stored flag. The factories inflate
 * R.layout.migrate_dialog or bind an existing view and cast the base result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class MigrateDialogBinding extends ViewDataBinding {

  public final TextView footer;

  public final TextView hint;

  public final TextView message;

  public final RelativeLayout negativeLayout;

  public final TextView negativeText;

  public final ProgressBar negativeProgress;

  public final RelativeLayout positiveLayout;

  public final TextView positiveText;

  public final ProgressBar positiveProgress;

  /**
   * Public, and starts false. getLoading returns whatever value was last stored here.
   */
  public boolean mLoading;

  /**
   * Starts null. Unlike mLoading, it has no getter in this class.
   */
  public String mText;

  public final TextView subtitle;

  public final TextView title;

  public MigrateDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView title, TextView message, RelativeLayout positiveLayout, TextView positiveText,
      ProgressBar positiveProgress, RelativeLayout negativeLayout, TextView negativeText,
      ProgressBar negativeProgress, TextView subtitle, TextView hint, TextView footer) {
    // The 0 means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.message = message;
    this.positiveLayout = positiveLayout;
    this.positiveText = positiveText;
    this.positiveProgress = positiveProgress;
    this.negativeLayout = negativeLayout;
    this.negativeText = negativeText;
    this.negativeProgress = negativeProgress;
    this.subtitle = subtitle;
    this.hint = hint;
    this.footer = footer;
  }

  /**
   * Declared abstract, so each concrete subclass supplies the body. No behaviour is fixed here.
   */
  public abstract void setText(String Text);

  public abstract void setLoading(boolean Loading);

  /**
   * Reads the field directly with no further logic.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public static MigrateDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MigrateDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the dialog layout and returns its binding. attachToRoot decides
    // whether the tree is added to root.
    return (MigrateDialogBinding)inflateInternal(inflater, R.layout.migrate_dialog, root, attachToRoot, component);
  }

  public static MigrateDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MigrateDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the dialog's root view comes back detached.
    return (MigrateDialogBinding)inflateInternal(inflater, R.layout.migrate_dialog, null, false, component);
  }

  public static MigrateDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MigrateDialogBinding bind(View view, Object component) {
    // Binds a view that was already inflated from migrate_dialog.
    return (MigrateDialogBinding)bind(component, view, R.layout.migrate_dialog);
  }
}
