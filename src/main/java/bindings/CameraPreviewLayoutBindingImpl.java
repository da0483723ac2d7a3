package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.camera.MiCameraPreviewActivity;

public final class CameraPreviewLayoutBindingImpl extends CameraPreviewLayoutBinding {
    public CameraPreviewLayoutBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, (VideoView) root.findViewById(R.id.video_view), (ImageView) root.findViewById(R.id.image_view));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
        videoView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        imageView.setVisibility(isVideo ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setActivity(MiCameraPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
