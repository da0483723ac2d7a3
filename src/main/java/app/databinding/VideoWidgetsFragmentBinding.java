/*
 * Keeps the ViewPagerIndicator and the RtlViewPager of video_widgets_fragment and creates bindings
 * for that layout. Every static factory hands the layout id to ViewDataBinding and casts the
 * result back. The short forms fetch the default component, then pass null. No variables or
 * observed fields are declared, so this class does not connect the indicator and the pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.header.ViewPagerIndicator;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class VideoWidgetsFragmentBinding extends ViewDataBinding {

    public final ViewPagerIndicator indicator;

    public final RtlViewPager pager;


    /**
     * The 0 reserves no observer slots, and indicator and pager are stored as given.
     */
    public VideoWidgetsFragmentBinding(DataBindingComponent _bindingComponent, View _root, ViewPagerIndicator indicator, RtlViewPager pager) {
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.pager = pager;
    }

    public static VideoWidgetsFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When attachToParent is false, parent only supplies layout params and the root comes back
     * unattached.
     */
    public static VideoWidgetsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static VideoWidgetsFragmentBinding bind(View view, Object component) {
        // If ViewDataBinding.bind returns a binding of another type, this cast throws ClassCastException.
        return (VideoWidgetsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.video_widgets_fragment);
    }

    @Deprecated
    public static VideoWidgetsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // This is the same layout id as in every other factory here, so a renamed layout must be
        // changed in all of them.
        return (VideoWidgetsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_widgets_fragment, parent, attachToParent, component);
    }

    public static VideoWidgetsFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static VideoWidgetsFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (VideoWidgetsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_widgets_fragment, null, false, component);
    }
}
