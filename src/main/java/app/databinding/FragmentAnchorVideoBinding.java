/*
 * Exposes the cover image, loading container, progress bar and ExoVideoView of the
 * fragment_anchor_video layout. A binding is produced by inflating the layout or by wrapping an
 * inflated root. Each public overload passes a null binding component to a deprecated one, and
 * that one calls ViewDataBinding with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public abstract class FragmentAnchorVideoBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final FrameLayout loadingContainer;
    public final ProgressBar progressBar;
    public final ExoVideoView videoView;

    /**
     * The four views have distinct types, so a misordered call fails to compile. The 0 means the
     * binding watches no observable fields.
     */
    public FragmentAnchorVideoBinding(DataBindingComponent bindingComponent, View root, ImageView coverImage, FrameLayout loadingContainer, ProgressBar progressBar, ExoVideoView videoView) {
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    /**
     * attachToRoot true adds the inflated view to root. With false, root only supplies layout
     * parameters.
     */
    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
     */
    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentAnchorVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_anchor_video, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentAnchorVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_anchor_video, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is expected to be the root view of an inflated fragment_anchor_video layout.
     */
    public static FragmentAnchorVideoBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static FragmentAnchorVideoBinding bind(View root, Object bindingComponent) {
        return (FragmentAnchorVideoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_anchor_video);
    }
}
