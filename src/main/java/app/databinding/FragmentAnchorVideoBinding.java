package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

/**
 * Holds a cover image, a loading FrameLayout, a ProgressBar and an ExoVideoView, all final and set
 * only here.
 */
public abstract class FragmentAnchorVideoBinding extends w_2 {

    public final ImageView coverImage;
    public final FrameLayout loadingContainer;
    public final ProgressBar progressBar;
    public final ExoVideoView videoView;

    /**
     * Parameter order is cover, loading container, progress bar, video view.
     */
    public FragmentAnchorVideoBinding(g_2 bindingComponent, View root, ImageView coverImage, FrameLayout loadingContainer, ProgressBar progressBar, ExoVideoView videoView) {
        super(root, 0, bindingComponent);
        this.coverImage = coverImage;
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used, so null is passed on.
        h_2.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This uses a null parent, attachToRoot false and a null component.
     */
    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater) {
        h_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentAnchorVideoBinding) w_2.inflateInternal(inflater, R.layout.fragment_anchor_video, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentAnchorVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the result is another binding type.
        return (FragmentAnchorVideoBinding) w_2.inflateInternal(inflater, R.layout.fragment_anchor_video, root, attachToRoot, bindingComponent);
    }

    public static FragmentAnchorVideoBinding bind(View root) {
        // bind drops the fetched default as well and passes null.
        h_2.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static FragmentAnchorVideoBinding bind(View root, Object bindingComponent) {
        // Expects views inflated from fragment_anchor_video.
        return (FragmentAnchorVideoBinding) w_2.bind(bindingComponent, root, R.layout.fragment_anchor_video);
    }
}
