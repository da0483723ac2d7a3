/*
 * Computes a damped sine, sin(πf) scaled by 2/(f²+2), and caches the scale factor per thousandth
 * of f in a static SparseArray until clear() is called.
 */
package recorder;

import android.util.SparseArray;

public abstract class RecessionCalculator {
    private static SparseArray<Double> recessionFuncs = new SparseArray<>();

    public static double calcValue(float f) {
        // Recession factors are cached per thousandth of the input.
        int key = (int) (1000.0F * f);
        double d = f;
        double sin = Math.sin(3.141592653589793 * d);
        double recession;
        // A cached factor is reused for every f with the same key, for example 0.5001 and 0.5009
        // both map to key 500.
        if (recessionFuncs.indexOfKey(key) >= 0) {
            recession = recessionFuncs.get(key).doubleValue();
        } else {
            // For f = 0.5 this gives 2 / 2.25 ≈ 0.889, and sin(π·0.5) = 1, so the result is about
            // 0.889.
            recession = 2.0 / (Math.pow(d, 2.0) + 2.0);
            recessionFuncs.put(key, recession);
        }
        return sin * recession;
    }

    public static void clear() {
        recessionFuncs.clear();
    }
}
