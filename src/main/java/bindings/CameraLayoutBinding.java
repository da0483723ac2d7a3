package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.module.camera.CaptureButton;

/**
 * Binding of camera_layout: the preview, its bars, the capture button, the first-use guide and the
 * material panel; a tap on the root goes to the click listener.
 */
public abstract class CameraLayoutBinding extends ViewDataBinding {
    public final View rootView;
    public final View cameraView;
    public final View topBar;
    public final View sideBar;
    public final CaptureButton captureButton;
    public final View guideView;
    public final View materialPanel;
    public View.OnClickListener clickListener;
    public boolean isVideo;

    protected CameraLayoutBinding(Object bindingComponent, View root, View cameraView, View topBar, View sideBar,
            CaptureButton captureButton, View guideView, View materialPanel) {
        super(bindingComponent, root, 0);
        this.rootView = root;
        this.cameraView = cameraView;
        this.topBar = topBar;
        this.sideBar = sideBar;
        this.captureButton = captureButton;
        this.guideView = guideView;
        this.materialPanel = materialPanel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setIsVideo(boolean isVideo);
}
