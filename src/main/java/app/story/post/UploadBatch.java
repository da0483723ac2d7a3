package app.story.post;

import java.util.ArrayList;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

/**
 * Upload batch; the label and both lists start empty.
 */
public final class UploadBatch {

    public String label = "";
    public final ArrayList mediaItems = new ArrayList();
    public final ArrayList sessionResults = new ArrayList();

    /** The uploaded pictures' URLs. */
    @SuppressWarnings("unchecked")
    public ArrayList<String> getItems() {
        return mediaItems;
    }

    /** The uploaded videos (cover and video URLs). */
    @SuppressWarnings("unchecked")
    public ArrayList<VCProto.StoryVideo> getResults() {
        return sessionResults;
    }
}
