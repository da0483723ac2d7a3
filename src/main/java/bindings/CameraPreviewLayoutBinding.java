package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.module.camera.MiCameraPreviewActivity;

/**
 * Binding of camera_preview_layout: the video player and the picture, one of them shown by isVideo.
 */
public abstract class CameraPreviewLayoutBinding extends ViewDataBinding {
    public final VideoView videoView;
    public final ImageView imageView;
    public boolean isVideo;
    public MiCameraPreviewActivity activity;

    protected CameraPreviewLayoutBinding(Object bindingComponent, View root, VideoView videoView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.videoView = videoView;
        this.imageView = imageView;
    }

    public abstract void setIsVideo(boolean isVideo);

    public abstract void setActivity(MiCameraPreviewActivity activity);
}
