/*
 * Binds the layout_anchor_video_locked layout and exposes six of its views: an icon, a
 * RelativeLayout row, a LinearLayout content, and title, subtitle and status TextViews.
 * Construction goes through the static factories, which send the layout id and optional component
 * to ViewDataBinding and cast the result. The one-argument bind and the component-less inflate
 * calls fetch the default component, drop it and hand null on. No variables are declared, so text
 * and images are set directly on the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LayoutAnchorVideoLockedBinding extends ViewDataBinding {

    public final LinearLayout content;

    public final ImageView icon;

    public final RelativeLayout row;

    public final TextView status;

    public final TextView subtitle;

    public final TextView title;


    /**
     * The parameters run icon, row, content, title, subtitle, status, which differs from the field
     * order above. A subclass must pass the views in this order.
     */
    public LayoutAnchorVideoLockedBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon, RelativeLayout row, LinearLayout content, TextView title, TextView subtitle, TextView status) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.row = row;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }

    public static LayoutAnchorVideoLockedBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When attachToParent is false, the root is returned unattached but with layout params made
     * for parent.
     */
    public static LayoutAnchorVideoLockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static LayoutAnchorVideoLockedBinding bind(View view, Object component) {
        return (LayoutAnchorVideoLockedBinding)ViewDataBinding.bind(component, view, R.layout.layout_anchor_video_locked);
    }

    @Deprecated
    public static LayoutAnchorVideoLockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (LayoutAnchorVideoLockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_anchor_video_locked, parent, attachToParent, component);
    }

    public static LayoutAnchorVideoLockedBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutAnchorVideoLockedBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutAnchorVideoLockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_anchor_video_locked, null, false, component);
    }
}
