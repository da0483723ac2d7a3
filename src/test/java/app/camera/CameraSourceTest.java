/*
 * Covers two face-check paths. CameraSource.detectImage on a blank bitmap must answer "missing"
 * through FaceCheckListener. FaceContourProcessor.process must fail its Task with a
 * VisionException whose code depends on the cause: a picture that is too small, or a detector that
 * has been closed.
 */
package app.camera;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import callback.FaceCheckListener;
import detection.DetectorClient;
import errors.VisionException;
import image.MessageModelParser;
import vision.face.FaceContourProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraSourceTest {

    @Test
    public void faceCheckOnAPictureWithoutAFaceReportsMissing() throws Exception {
        final StringBuilder answers = new StringBuilder();
        new CameraSource().detectImage(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), new FaceCheckListener() {
            @Override
            public void onFaceDetected() {
                answers.append("detected");
            }

            @Override
            public void onFaceMissing() {
                answers.append("missing");
            }
        });
        // The answer comes back asynchronously. The loop idles the main looper and sleeps 10 ms,
        // at most 500 times (about 5 s), and stops as soon as either callback has appended
        // anything.
        for (int i = 0; i < 500 && answers.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("missing", answers.toString());
    }

    @Test
    public void closedDetectorAndTooSmallPicturesFailWithTheirCodes() {
        FaceContourProcessor processor = new FaceContourProcessor(null);
        DetectorClient detector = new DetectorClient(processor.contourOptions);
        processor.detector = detector;
        // A 31-pixel-wide picture is expected to fail with code 3 while the detector is still
        // open. The 100 by 100 picture below is expected to fail with code 14 after close().
        Task small = processor.process(new MessageModelParser(Bitmap.createBitmap(31, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(3, ((VisionException) small.getException()).code);
        detector.close();
        Task closed = processor.process(new MessageModelParser(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(14, ((VisionException) closed.getException()).code);
        assertTrue(detector.isClosed());
    }
}
