/*
 * Wraps the story reminder layout so callers get typed references to its text view and its outer
 * view, made either by inflating the layout or by binding a view already inflated. Every factory
 * leads into two component-taking overloads, which hand the layout id to the data binding base
 * class, while the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * fragment_inview_story_reminder.xml 레이아웃 바인딩.
 */
public abstract class FragmentInviewStoryReminderBinding extends ViewDataBinding {
  public final TextView reminderText;
  public final View reminderView;

  /**
   * Takes the root first and the component last, yet passes them to the base in the base's own
   * order; the count of zero means no observable fields are tracked.
   */
  public FragmentInviewStoryReminderBinding(View _root, View reminderView, TextView reminderText, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.reminderText = reminderText;
    this.reminderView = reminderView;
  }

  /**
   * Calls the four-argument overload with a null component; with attachToParent true the new view
   * is added to root.
   */
  public static FragmentInviewStoryReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  public static FragmentInviewStoryReminderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static FragmentInviewStoryReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentInviewStoryReminderBinding>inflateInternal(inflater, R.layout.fragment_inview_story_reminder, root, attachToParent, component);
  }

  @Deprecated public static FragmentInviewStoryReminderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentInviewStoryReminderBinding>inflateInternal(inflater, R.layout.fragment_inview_story_reminder, null, false, component);
  }

  public static FragmentInviewStoryReminderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated public static FragmentInviewStoryReminderBinding bind(View view, Object component) {
    return (FragmentInviewStoryReminderBinding)bind(component, view, R.layout.fragment_inview_story_reminder);
  }
}
