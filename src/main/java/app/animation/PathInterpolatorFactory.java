/*
 * Thin wrappers that construct android.view.animation.PathInterpolator, which throws
 * IllegalArgumentException when the curve does not start at (0,0) and end at (1,1), or when it
 * moves backward in x.
 */
package app.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class PathInterpolatorFactory {

    public static Interpolator createPathInterpolator(Path path) {
        return new PathInterpolator(path);
    }

    /**
     * Despite the parameter names, the two floats are the x and y of one quadratic control point.
     */
    public static Interpolator createPathInterpolator(float controlPoint1, float controlPoint2) {
        return new PathInterpolator(controlPoint1, controlPoint2);
    }

    public static Interpolator createPathInterpolator(
            float controlPoint1X, float controlPoint1Y, float controlPoint2X, float controlPoint2Y) {
        return new PathInterpolator(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y);
    }
}
