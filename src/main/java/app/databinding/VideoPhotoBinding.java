/*
 * Holds the close and share image buttons and the photo ViewPager of the activity_video_photo
 * layout. Instances come from the static inflate and bind methods. These forward a null component
 * to ViewDataBinding together with the fixed layout id and cast the result to this type. No
 * variables are declared, so adapters and listeners are attached by callers through the fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

public abstract class VideoPhotoBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView shareButton;
    public final androidx.viewpager.widget.ViewPager photoPager;

    public VideoPhotoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView closeButton
        , android.widget.ImageView shareButton
        , androidx.viewpager.widget.ViewPager photoPager
    ) {
        // The 0 means no observable fields are tracked, so ViewDataBinding registers no field
        // listeners.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.photoPager = photoPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned tree is
     * detached.
     */
    public static VideoPhotoBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VideoPhotoBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VideoPhotoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_photo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied to the root.
     */
    public static VideoPhotoBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static VideoPhotoBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (VideoPhotoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_photo, null, false, component);
    }

    /**
     * The view must already be the root of an activity_video_photo tree; this binds to it without
     * inflating.
     */
    public static VideoPhotoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VideoPhotoBinding bind(View view, Object component) {
        // The component argument is forwarded unchanged, and the overload above passes null.
        return (VideoPhotoBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_video_photo);
    }


}
