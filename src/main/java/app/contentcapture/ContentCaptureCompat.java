package app.contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Pairs a content capture session with the view it was created for. Both fields are fixed at
 * construction.
 */
public final class ContentCaptureCompat {

    private static final String KEY_VIEW_TREE_APPEARING = "TREAT_AS_VIEW_TREE_APPEARING";
    private static final String KEY_VIEW_TREE_APPEARED = "TREAT_AS_VIEW_TREE_APPEARED";

    /**
     * A session to the Android Content Capture service.
     */
    public final Object session;

    /**
     * The view for which this session was created.
     */
    public final View view;

    public ContentCaptureCompat(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * Wraps the given session and view as they are. No new session is created.
     */
    public static ContentCaptureCompat toContentCaptureSessionCompat(
            ContentCaptureSession rootSession, View view) {
        return new ContentCaptureCompat(rootSession, view);
    }

}
