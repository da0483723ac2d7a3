/*
 * Mutable upload status: the source Uri, a message, and finished and failed flags.
 */
package app.story.post;

import android.net.Uri;

public final class UploadState {
    public Uri uri;
    public String message = "";
    public boolean finished;
    public boolean failed;
}
