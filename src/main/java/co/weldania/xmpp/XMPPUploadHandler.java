/*
 * Uploads a file through XMPP HTTP File Upload: upload asks the upload service over the current
 * connection for a slot, streams the file to the slot's PUT url with the slot's headers, and emits
 * a ChatDraft carrying the GET url. The public uploadFile variants wrap upload in an Observable on
 * the io scheduler; the byte array one first writes the bytes to a cache file.
 */
package co.weldania.xmpp;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.anchor.model.ChatDraft;
import app.chat.send.ChatServiceBase;
import app.xmpp.XmppConfig;
import co.weldania.xmpp.iq.LBESlotRequest;
import com.nordenor.chat.AppHolder;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import upload.UploadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.jivesoftware.smackx.httpfileupload.element.Slot;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Uploads chat files over the XMPP upload service (HTTP upload, XEP-0363): a slot is requested from the
 * service named by xmpp_ejabberd_upload_service, the file is PUT to the slot and its GET url is handed on.
 * The Observable emits a ChatDraft whose text is the url (threadId holds the file name); the listener
 * hears the bytes sent.
 */
public class XMPPUploadHandler extends ChatServiceBase {

    @Override
    public Observable uploadFile(File file, UploadListener listener) {
        // The work starts per subscription; any exception thrown by upload reaches the subscriber
        // as onError.
        return Observable.create((ObservableEmitter<ChatDraft> emitter) -> upload(file, listener, emitter))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable uploadFile(byte[] fileBytes, String fileName, String mimeType) {
        return Observable.create((ObservableEmitter<ChatDraft> emitter) -> {
            // A cached file of the same name is overwritten; the stream is closed before the
            // upload reads the file.
            File file = new File(AppHolder.getApp().getCacheDir(), fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(fileBytes);
            }
            // No listener is passed, so this variant reports no progress.
            upload(file, null, emitter);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable uploadFile2(File file, UploadListener listener, String hash) {
        return uploadFile(file, listener);
    }

    private void upload(File file, UploadListener listener, ObservableEmitter<ChatDraft> emitter) throws Exception {
        String service = XmppConfig.shared().getConfigValue(XmppConfig.XMPP_EJABBERD_UPLOAD_SERVICE, null);
        // Without a configured service or a connection the upload fails before anything is sent.
        if (TextUtils.isEmpty(service) || XMPPManager.shared().getConnection() == null) {
            throw new IOException("no upload service");
        }
        // e.g. clip.mp4 gives mp4 and video/mp4; a name without a known extension falls back to
        // application/octet-stream.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) type = "application/octet-stream";
        LBESlotRequest request = new LBESlotRequest(JidCreate.domainBareFrom(service), file.getName(), file.length(), type);
        // Blocks until the service answers; an error reply or no reply in time throws.
        Slot slot = XMPPManager.shared().getConnection().createStanzaCollectorAndSend(request).nextResultOrThrow();
        HttpURLConnection put = (HttpURLConnection) slot.getPutUrl().openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        // The body length is fixed to the file size, so the file is streamed rather than buffered
        // in memory.
        put.setFixedLengthStreamingMode(file.length());
        put.setRequestProperty("Content-Type", type);
        // Slot headers are set after Content-Type, so one with that name replaces it.
        for (java.util.Map.Entry<String, String> header : slot.getHeaders().entrySet()) {
            put.setRequestProperty(header.getKey(), header.getValue());
        }
        long sent = 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = put.getOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                sent += read;
                // e.g. a 20000-byte file reports 8192, 16384 and then 20000.
                if (listener != null) listener.onProgress(sent, file.length());
            }
        }
        int code = put.getResponseCode();
        put.disconnect();
        // Any 2xx status counts as success, e.g. 201; 413 fails the upload.
        if (code / 100 != 2) throw new IOException("upload refused: HTTP " + code);
        ChatDraft result = new ChatDraft();
        result.threadId = file.getName();
        result.text = slot.getGetUrl().toString();
        emitter.onNext(result);
        emitter.onComplete();
    }
}
