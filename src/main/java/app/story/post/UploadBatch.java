package app.story.post;

import java.util.ArrayList;

import app.anchor.model.ChatDraft;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

/**
 * Upload batch; the label and both lists start empty.
 */
public final class UploadBatch {

    public String label = "";
    public final ArrayList mediaItems = new ArrayList();
    public final ArrayList sessionResults = new ArrayList();
    private ArrayList<ChatDraft> medias = new ArrayList<>();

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

    /** The uploaded pictures' drafts. */
    public ArrayList<ChatDraft> getMedias() {
        return medias;
    }

    /** Takes the uploaded pictures' drafts: each draft's URL becomes an item. */
    @SuppressWarnings("unchecked")
    public void setMedias(ArrayList<ChatDraft> drafts) {
        medias = drafts;
        for (ChatDraft draft : drafts) {
            if (draft != null) {
                mediaItems.add(draft.text);
            }
        }
    }
}
