/*
 * Stand-in for the ML Kit face detector (com.google.mlkit:face-detection is not served). It finds faces with the
 * platform's android.media.FaceDetector on a background thread; the result is the list of faces whose eye distance
 * reaches the options' share of the image width. Contours are not computed.
 */
package detection;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import image.MessageModelParser;

public final class DetectorClient implements IntentItem {
    private static final int MAX_FACES = 5;
    private final AnimationUpdateListener options;
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DetectorClient(AnimationUpdateListener options) {
        this.options = options;
    }

    public boolean isClosed() {
        return closed.get();
    }

    public Task<List<FaceDetector.Face>> detect(MessageModelParser image) {
        return Tasks.call(executor, () -> findFaces(image.bitmap));
    }

    private List<FaceDetector.Face> findFaces(Bitmap source) {
        // The platform detector needs an even width and RGB_565 pixels.
        int width = source.getWidth() & ~1;
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, source.getHeight(), false).copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] found = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(width, bitmap.getHeight(), MAX_FACES).findFaces(bitmap, found);
        List<FaceDetector.Face> faces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Eye distance is about a third of the face width.
            if (found[i].eyesDistance() * 3 >= options.minFaceSize * width) {
                faces.add(found[i]);
            }
        }
        return faces;
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            executor.shutdown();
        }
    }
}
