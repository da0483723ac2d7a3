package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.module.camera.CropView;
import com.nordenor.chat.module.camera.MiImageCropActivity;

/**
 * Binding of image_crop_layout: the crop view over the picture.
 */
public abstract class ImageCropLayoutBinding extends ViewDataBinding {
    public final CropView cropView;
    public MiImageCropActivity activity;

    protected ImageCropLayoutBinding(Object bindingComponent, View root, CropView cropView) {
        super(bindingComponent, root, 0);
        this.cropView = cropView;
    }

    public abstract void setActivity(MiImageCropActivity activity);
}
