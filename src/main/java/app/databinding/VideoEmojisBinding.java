/*
 * Abstract binding for the video_emojis layout that exposes a TabLayout, an RtlViewPager and two
 * shadow Views as final fields set in the constructor. Its inflate and bind factories hand the
 * layout resource to ViewDataBinding and cast the result. The public overloads forward a null
 * component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class VideoEmojisBinding extends ViewDataBinding {

    public final TabLayout tabs;

    /**
     * The left and right shadows are plain Views, so only View methods apply without a cast.
     */
    public final View leftShadow;

    public final View rightShadow;

    public final RtlViewPager pager;

    public VideoEmojisBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            TabLayout t,
            View ls,
            View rs,
            RtlViewPager p
    ) {
        // 0 local fields: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.tabs = t;
        this.leftShadow = ls;
        this.rightShadow = rs;
        this.pager = p;
    }

    public static VideoEmojisBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VideoEmojisBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // null matches the two-argument Object overload, which inflates with no parent and does
        // not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VideoEmojisBinding inflate(
        LayoutInflater inflater,
        Object dataBindingComponent
    ) {
        return (VideoEmojisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_emojis, null, false, dataBindingComponent);
    }

    @Deprecated
    public static VideoEmojisBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object dataBindingComponent
    ) {
        // attachToParent true adds the root to a non-null parent during inflation.
        return (VideoEmojisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_emojis, parent, attachToParent, dataBindingComponent);
    }

    public static VideoEmojisBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VideoEmojisBinding bind(
        View view,
        Object dataBindingComponent
    ) {
        // Creates the binding for a view already inflated from video_emojis.
        return (VideoEmojisBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.video_emojis);
    }
}
