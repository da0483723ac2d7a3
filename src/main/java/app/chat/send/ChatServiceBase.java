/*
 * Abstract FileUploader base that hands out random names as IDs and turns a bitmap into an
 * observable of chat drafts.
 */
package app.chat.send;

import android.graphics.Bitmap;

import app.anchor.model.ChatDraft;
import app.bridge.AdapterWrapper;
import app.iq.FileUploader;

import co.weldania.core.dao.DaoCore;

import io.reactivex.Observable;

public abstract class ChatServiceBase implements FileUploader {

    public String getUUID() {
        return DaoCore.generateRandomName();
    }

    public Observable<ChatDraft> uploadImage(Bitmap bitmap) {

        // Observable.create runs the wrapper only when someone subscribes, and again for each
        // subscriber.
        return
                Observable.create((io.reactivex.ObservableOnSubscribe) new AdapterWrapper(bitmap, 14));
    }

}
