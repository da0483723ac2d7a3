package app.story.post;

import java.util.ArrayList;

/**
 * Upload batch; the label and both lists start empty.
 */
public final class UploadBatch {

    public String label = "";
    public final ArrayList mediaItems = new ArrayList();
    public final ArrayList sessionResults = new ArrayList();
}
