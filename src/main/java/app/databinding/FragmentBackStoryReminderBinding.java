/*
 * Holds the title, message, action and cancel text views and two divider views of the
 * fragment_back_story_reminder layout. Its factories either inflate that layout or bind a view
 * already inflated from it. All factories go through ViewDataBinding with the fixed layout id. The
 * non-deprecated ones first call for the default component, ignore the result and forward a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentBackStoryReminderBinding extends ViewDataBinding {

  public final TextView actionText;

  public final TextView cancelText;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  public final View firstDivider;

  public final TextView messageText;

  public final View secondDivider;

  public final TextView titleText;

  /**
   * The argument order is root, the two dividers, the four text views and then the component last,
   * unlike the bindings here that take the component first. The four TextViews and the two Views
   * must be passed in exactly this sequence, because swaps between same-typed arguments still
   * compile.
   */
  public FragmentBackStoryReminderBinding(View _root, View firstDivider, View secondDivider,
      TextView titleText, TextView messageText, TextView actionText, TextView cancelText,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.cancelText = cancelText;
    this.firstDivider = firstDivider;
    this.messageText = messageText;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
  }

  public static FragmentBackStoryReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentBackStoryReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentBackStoryReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_back_story_reminder, root, attachToRoot, component);
  }

  public static FragmentBackStoryReminderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBackStoryReminderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentBackStoryReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_back_story_reminder, null, false, component);
  }

  public static FragmentBackStoryReminderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBackStoryReminderBinding bind(View view,
      Object component) {
    return (FragmentBackStoryReminderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_back_story_reminder);
  }
}
