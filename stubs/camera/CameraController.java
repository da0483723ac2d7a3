/*
 * Stand-in for the camera engine (a device; no public artifact): the effect state a screen changes and the callback
 * that receives a captured picture. updateEffect marks an effect kind for the renderer to apply on its next frame.
 */
package camera;

import android.graphics.Bitmap;

import java.util.LinkedHashSet;

import effect.EffectFilter;

public class CameraController {
    public interface Callback {
        void onCaptured(Bitmap bitmap);
    }

    public final EffectFilter effectFilter = new EffectFilter();
    public final LinkedHashSet<Integer> pendingEffects = new LinkedHashSet<>();

    public void updateEffect(int kind) {
        synchronized (pendingEffects) {
            pendingEffects.add(kind);
        }
    }
}
