/*
 * Bridges a Google Play services Task to the face contour processor's host callback. A failure is
 * passed on unchanged; a successful result list is delivered only when non-empty, otherwise the
 * processor's notOnScreenError is reported. With a null host nothing is reported.
 */
package tasklisteners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.callback2.ResultCallback;
import vision.face.FaceContourProcessor;

import java.util.List;
import java.util.Objects;

public final class TaskResultForwarder implements OnSuccessListener, OnFailureListener {

    public final FaceContourProcessor processor;

    public TaskResultForwarder(FaceContourProcessor faceContourProcessor) {
        this.processor = faceContourProcessor;
    }

    @Override
    public void onFailure(Exception exception) {
        FaceContourProcessor faceContourProcessor = this.processor;
        Objects.toString(exception);
        ResultCallback callback = faceContourProcessor.host;
        if (callback != null) {
            callback.onError(exception);
        }
    }

    @Override
    public void onSuccess(Object result) {
        FaceContourProcessor faceContourProcessor = this.processor;
        List list = (List) result;
        ResultCallback callback = faceContourProcessor.host;
        // For example an empty list with a host set takes the else branch and reports
        // notOnScreenError, while a two-entry list is handed to onSuccess.
        if (callback != null && list.size() > 0) {
            callback.onSuccess(list);
        } else if (callback != null) {
            callback.onError(faceContourProcessor.notOnScreenError);
        }
        synchronized (faceContourProcessor) {

        }
    }
}
