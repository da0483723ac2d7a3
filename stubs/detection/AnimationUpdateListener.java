/*
 * Stand-in for the ML Kit face detector (com.google.mlkit:face-detection is not served): the detector options, the
 * smallest face as a share of the image width and the contour mode.
 */
package detection;

public final class AnimationUpdateListener {
    public final float minFaceSize;
    public final int contourMode;

    public AnimationUpdateListener(float minFaceSize, int contourMode) {
        this.minFaceSize = minFaceSize;
        this.contourMode = contourMode;
    }
}
