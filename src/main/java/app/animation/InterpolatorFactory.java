/*
 * Static shortcuts that hand their arguments unchanged to PathInterpolatorFactory, giving an
 * Interpolator from a Path, from one control point, or from the two control points of a cubic
 * curve.
 */
package app.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;

public abstract class InterpolatorFactory {

    public static Interpolator create(Path path) {
        return PathInterpolatorFactory.createPathInterpolator(path);
    }

    public static Interpolator create(float controlX1, float controlY1) {
        return PathInterpolatorFactory.createPathInterpolator(controlX1, controlY1);
    }

    public static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorFactory.createPathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
