package observers;

import androidx.lifecycle.Observer;

import com.nordenor.chat.module.camera.MiCameraActivity;

import java.util.List;

import model.MaterialItem;

/** Observer of the camera materials (kind 1): the camera screen keeps the list it picks from. */
public final class MaterialObserver implements Observer<List<MaterialItem>> {
    public final MiCameraActivity activity;
    public final int kind;

    public MaterialObserver(MiCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<MaterialItem> items) {
        activity.materialItems.clear();
        if (items != null) {
            activity.materialItems.addAll(items);
        }
    }
}
