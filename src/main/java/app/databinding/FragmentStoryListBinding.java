/*
 * Gives typed access to the views of the fragment_story_list layout as public final fields set
 * once in the constructor. These include a ShowMatchEntryView, a SlidingTabLayout, an ImageView
 * and an RtlViewPager. Static inflate and bind methods create or attach this binding for that
 * layout. Those without a component argument call deprecated twins with null, which pass the
 * layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.ShowMatchEntryView;
import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class FragmentStoryListBinding extends ViewDataBinding {
  public final ShowMatchEntryView matchEntry;

  public final SlidingTabLayout tabLayout;

  public final ImageView backgroundImage;

  public final RtlViewPager pager;

  public FragmentStoryListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ShowMatchEntryView matchEntry, SlidingTabLayout tabLayout, ImageView backgroundImage,
      RtlViewPager pager) {
    // Passing 0 reserves no observable local field slots.
    super(_bindingComponent, _root, 0);
    this.matchEntry = matchEntry;
    this.tabLayout = tabLayout;
    this.backgroundImage = backgroundImage;
    this.pager = pager;
  }

  public static FragmentStoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The value returned by getDefaultComponent is not kept; null is passed on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentStoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((FragmentStoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_story_list, root, attachToRoot, component));
  }

  public static FragmentStoryListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentStoryListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the layout's top view until
    // the view is added somewhere.
    return ((FragmentStoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_story_list, null, false, component));
  }

  public static FragmentStoryListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentStoryListBinding bind(View view, Object component) {
    // The cast requires the binding found for the view to be a FragmentStoryListBinding.
    return (FragmentStoryListBinding)bind(component, view, R.layout.fragment_story_list);
  }
}
