/*
 * Exposes the views of the view_empty_story layout: an icon, two frame containers and title and
 * message texts. Callers obtain it through the static inflate or bind factories. The overloads
 * without a component fetch the default component and discard it, then call their deprecated twins
 * with null. Those hand the fixed layout id to ViewDataBinding and cast the result to this type.
 * There are no variables, so any content is set by callers through the public fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

public abstract class EmptyStoryBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView emptyIcon;
    public final android.widget.FrameLayout leftContainer;
    public final android.widget.FrameLayout rightContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;

    public EmptyStoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView emptyIcon
        , android.widget.FrameLayout leftContainer
        , android.widget.FrameLayout rightContainer
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        // 0 observable fields means ViewDataBinding creates no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.emptyIcon = emptyIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * If attachToRoot is true the empty-state view joins root; if false, root only shapes its
     * layout parameters.
     */
    public static EmptyStoryBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static EmptyStoryBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (EmptyStoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_story, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view is detached and lacks container layout
     * parameters.
     */
    public static EmptyStoryBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static EmptyStoryBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (EmptyStoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_story, null, false, component);
    }

    /**
     * The view must be the root of an already inflated view_empty_story tree; no new views are
     * created.
     */
    public static EmptyStoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static EmptyStoryBinding bind(View view, Object component) {
        // The component is forwarded as given, and the overload above supplies null.
        return (EmptyStoryBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_empty_story);
    }


}
