package callback;

/**
 * Told whether face detection found a face in the chosen photo.
 */
public interface FaceCheckListener {
    void onFaceDetected();

    void onFaceMissing();
}
