/*
 * Turns an image into a face-detection task through the detector field, which must hold a
 * DetectorClient before process is called. Images that fail the checks come back as already-failed
 * tasks instead of throwing exceptions.
 */
package vision.face;

import detection.DetectorClient;

import app.callback2.ResultCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import detection.AnimationUpdateListener;
import detection.IntentItem;
import errors.VisionException;
import image.MessageModelParser;

public final class FaceContourProcessor {
  private static final String TAG = "FaceContourDetectorProc";
  public final ResultCallback host;
  public IntentItem detector;
  public final Throwable notOnScreenError;
  public final AnimationUpdateListener contourOptions;

  public FaceContourProcessor(ResultCallback host) {
    this.host = host;
    Throwable throwable = new Throwable("face not on screen");
    this.notOnScreenError = throwable;
    contourOptions = new AnimationUpdateListener(0.2F, 2);
  }

  /**
   * Runs its checks while holding the detector's monitor. A null image throws at once; a closed
   * detector fails with code 14; any side under 32 pixels fails with code 3, so 32x31 fails while
   * 32x32 is passed on to detect.
   */
  public final Task process(MessageModelParser visionImage) {
    DetectorClient faceDetector =
            (DetectorClient) detector;
    Task task;
    synchronized (faceDetector) {
      Preconditions.checkNotNull(visionImage, "InputImage can not be null");
      if (faceDetector.isClosed()) {
        task = Tasks.forException(new VisionException("This detector is already closed!", 14));
      } else if (visionImage.width >= 32 && visionImage.height >= 32) {
        task = faceDetector.detect(visionImage);
      } else {
        task = Tasks.forException(new VisionException("InputImage width and height should be at least 32!", 3));
      }
    }
    return task;
  }
}
