/*
 * Runs face detection on a bitmap away from the main thread and reports the outcome to a
 * FaceCheckListener on the main thread. detectImage disposes any earlier detection subscription
 * and closes the detector client first. It then subscribes to an Observable built from
 * ImageDetectOnSubscribe, on the io scheduler, with two CameraResultConsumer instances: index 0
 * for values and index 1 for errors. onSuccess and onError push TRUE or FALSE into resultSubject
 * when it is set.
 */
package app.camera;

import android.graphics.Bitmap;

import androidx.fragment.app.ImageDetectOnSubscribe;

import callback.FaceCheckListener;
import app.callback2.ResultCallback;

import detection.DetectorClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import disposables.DisposableUtil;
import vision.face.FaceContourProcessor;

public final class CameraSource implements ResultCallback<List> {
    private static final String TAG = "MIDemoApp:CameraSource";
    public FaceContourProcessor detector;
    public LambdaObserver detectDisposable;
    public ObservableEmitter resultSubject;

    public static final void notifyResult(FaceCheckListener listener, Boolean hasFace) {
        // hasFace is unboxed, so it must not be null.
        if (hasFace) {
            listener.onFaceDetected();
        } else {
            listener.onFaceMissing();
        }
    }

    /**
     * Every error is reported to the listener as a missing face.
     */
    public static final void notifyError(FaceCheckListener listener, Throwable ex) {
        ex.toString();
        listener.onFaceMissing();
    }

    public final void detectImage(Bitmap bitmap, FaceCheckListener listener) {
        LambdaObserver disposable = detectDisposable;
        if (disposable != null) {
            DisposableUtil.dispose(disposable);
        }
        FaceContourProcessor processor = detector;
        if (processor != null) {
            try {
                ((DetectorClient) processor.detector).close();
            } catch (Exception ex) {
                ex.toString();
            }
        }
        detectDisposable = (LambdaObserver) Observable.create(new ImageDetectOnSubscribe(26, this, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CameraResultConsumer(listener, 0), new CameraResultConsumer(listener, 1));
    }

    @Override
    public final void onSuccess(List faces) {
        ObservableEmitter subject = resultSubject;
        if (subject != null) {
            subject.onNext(Boolean.TRUE);
            subject.onComplete();
        }
    }

    @Override
    public final void onError(Throwable ex) {
        ObservableEmitter subject = resultSubject;
        if (subject != null) {
            // Emits FALSE but leaves the emitter open, unlike onSuccess.
            subject.onNext(Boolean.FALSE);
        }
    }
}
