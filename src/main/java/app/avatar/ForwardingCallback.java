/*
 * Routes RxJava and upload callbacks back to static handlers on RegisterAvatarFragment, with the
 * type given at construction picking the handler. One instance can act as an observable source, a
 * result consumer or an upload progress listener. subscribe and accept branch on different type
 * values, while progress reporting ignores the type.
 */
package app.avatar;

import functions.ResultConsumer;
import app.upload.UploadProgressListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ForwardingCallback
        implements ObservableOnSubscribe, UploadProgressListener, ResultConsumer {
    public final int type;
    public final RegisterAvatarFragment fragment;

    public ForwardingCallback(RegisterAvatarFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // Type 0 runs the crop source, and every other type, including 2, runs the face check
        // source.
        switch (this.type) {
            case 0:
                RegisterAvatarFragment.cropPhotoSubscribe(this.fragment, (io.reactivex.ObservableEmitter) observableEmitter);
                return;
            default:
                RegisterAvatarFragment.checkFaceSubscribe(this.fragment, (io.reactivex.ObservableEmitter) observableEmitter);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 2:
                RegisterAvatarFragment.onCropSuccess(this.fragment, obj);
                return;
            default:
                RegisterAvatarFragment.onCropError(this.fragment, (Throwable) obj);
                return;
        }
    }

    @Override
    public void onUploadProgress(long uploaded, long total) {
        RegisterAvatarFragment.onUploadProgress(this.fragment, uploaded, total);
    }
}
