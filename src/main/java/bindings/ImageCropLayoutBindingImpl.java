package bindings;

import android.view.View;

import androidx.annotation.Nullable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.camera.CropView;
import com.nordenor.chat.module.camera.MiImageCropActivity;

public final class ImageCropLayoutBindingImpl extends ImageCropLayoutBinding {
    public ImageCropLayoutBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, (CropView) root.findViewById(R.id.crop_view));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setActivity(MiImageCropActivity activity) {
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
