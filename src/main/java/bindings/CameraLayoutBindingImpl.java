package bindings;

import android.view.View;

import androidx.annotation.Nullable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.camera.CaptureButton;

public final class CameraLayoutBindingImpl extends CameraLayoutBinding {
    public CameraLayoutBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.camera_view), root.findViewById(R.id.top_bar),
                root.findViewById(R.id.side_bar), (CaptureButton) root.findViewById(R.id.capture_button),
                root.findViewById(R.id.guide_view), root.findViewById(R.id.material_panel));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        rootView.setOnClickListener(clickListener);
    }

    @Override
    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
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
