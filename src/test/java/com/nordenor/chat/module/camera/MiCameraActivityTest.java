/*
 * Checks that a failed sticker download in the camera screen raises a toast carrying the
 * download-failed text. The test takes a free port by opening and closing a ServerSocket, so a
 * download from that port finds nothing listening. It puts the URL into the activity's
 * stickerPositions map and starts the download through the MaterialDownloader singleton. It then
 * polls the main looper until a toast appears and reads the toast's message back from its data
 * binding.
 */
package com.nordenor.chat.module.camera;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.databinding.ToastBinding;
import download.MaterialDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The camera screen's sticker panel: a sticker whose download fails tells the user so. */
@RunWith(RobolectricTestRunner.class)
public class MiCameraActivityTest {

    @Test
    public void failedStickerDownloadShowsItsToast() throws Exception {
        MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class).setup().get();
        int port;
        // The socket is closed when the try block ends, so the port is known and nothing is
        // listening on it when the download connects.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/sticker.zip";
        camera.stickerPositions.put(url, 0); // as the panel's bind of that sticker puts it
        MaterialDownloader.getInstance().download(url);
        // Polls at most 250 times, running the main looper and sleeping 20 ms each time, which is
        // about 5 s of real time. It stops at the first toast.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no toast for the failed download", ShadowToast.getLatestToast());
        // The toast uses a custom view, so its text is read from the ToastBinding's mMessage field
        // rather than from ShadowToast's text.
        assertEquals(camera.getString(R.string.download_failed_hint),
                ((ToastBinding) DataBindingUtil.getBinding(ShadowToast.getLatestToast().getView())).mMessage);
    }
}
