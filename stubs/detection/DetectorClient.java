/*
 * Stand-in for the ML Kit face detector (com.google.mlkit:face-detection is not served). It finds faces with OpenCV's
 * cascade classifier (org.openpnp:opencv, whose jar carries the natives for Linux x86_64 and aarch64) and the frontal
 * face cascade that org.bytedeco:opencv ships, on a background thread; the result is the list of face bounds whose
 * width reaches the options' share of the image width. Contours are not computed.
 */
package detection;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.objdetect.CascadeClassifier;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import image.MessageModelParser;
import nu.pattern.OpenCV;

public final class DetectorClient implements IntentItem {
    private static final String CASCADE = "/org/bytedeco/opencv/linux-arm64/share/opencv4/haarcascades/haarcascade_frontalface_alt2.xml";
    private static CascadeClassifier classifier;
    private final AnimationUpdateListener options;
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DetectorClient(AnimationUpdateListener options) {
        this.options = options;
    }

    public boolean isClosed() {
        return closed.get();
    }

    public Task<List<Rect>> detect(MessageModelParser image) {
        return Tasks.call(executor, () -> findFaces(image.bitmap));
    }

    private static synchronized CascadeClassifier classifier() throws Exception {
        if (classifier == null) {
            OpenCV.loadLocally();
            // The classifier reads its cascade from a file.
            File file = File.createTempFile("frontalface", ".xml");
            file.deleteOnExit();
            try (InputStream in = DetectorClient.class.getResourceAsStream(CASCADE)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            classifier = new CascadeClassifier(file.getAbsolutePath());
        }
        return classifier;
    }

    private List<Rect> findFaces(Bitmap source) throws Exception {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] gray = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            gray[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        CascadeClassifier cascade = classifier();
        Mat mat = new Mat(height, width, CvType.CV_8UC1);
        mat.put(0, 0, gray);
        MatOfRect found = new MatOfRect();
        synchronized (cascade) {
            cascade.detectMultiScale(mat, found);
        }
        List<Rect> faces = new ArrayList<>();
        for (org.opencv.core.Rect r : found.toArray()) {
            if (r.width >= options.minFaceSize * width) {
                faces.add(new Rect(r.x, r.y, r.x + r.width, r.y + r.height));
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
