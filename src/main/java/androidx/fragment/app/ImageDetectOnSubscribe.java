package androidx.fragment.app;

import android.graphics.Bitmap;

import app.camera.CameraSource;

import detection.DetectorClient;

import image.MessageModelParser;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import tasklisteners.TaskResultForwarder;

import vision.face.FaceContourProcessor;

/**
 * The app's merged tasks that take two values; kind picks the task.
 * 26: CameraSource.detectImage's run on a bitmap: the source gets a new processor and detector and the emitter that
 * its result callbacks answer through.
 */
public final class ImageDetectOnSubscribe implements ObservableOnSubscribe {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageDetectOnSubscribe(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 26: {
                CameraSource source = (CameraSource) first;
                source.resultSubject = emitter;
                FaceContourProcessor processor = new FaceContourProcessor(source);
                processor.detector = new DetectorClient(processor.contourOptions);
                source.detector = processor;
                TaskResultForwarder forwarder = new TaskResultForwarder(processor);
                processor.process(new MessageModelParser((Bitmap) second))
                        .addOnSuccessListener(forwarder)
                        .addOnFailureListener(forwarder);
                return;
            }
            default:
                throw new IllegalStateException("ImageDetectOnSubscribe kind " + kind);
        }
    }
}
