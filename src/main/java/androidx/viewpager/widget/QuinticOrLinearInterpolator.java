package androidx.viewpager.widget;

import android.view.animation.Interpolator;

/**
 * An interpolator that the app creates with a kind: 4 eases out (quintic, fast start and a long
 * soft stop, the curve ViewPager settles pages with); any other kind is linear.
 */
public final class QuinticOrLinearInterpolator implements Interpolator {
    public final int kind;

    public QuinticOrLinearInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 4) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
        return t;
    }
}
