package app.message;

/**
 * A message item with a file: its remote image, and the local paths of the file and its
 * thumbnail once downloaded.
 */
public class AttachmentMessageModel extends MessageModel {
    public String resourcesPath;
    public String thumbnailResourcesPath;
    public String thumbnailUrl;
    public String resourceUrl;

    /** The file's address on the server (a picture's image-url), which the picture rows and viewer show. */
    public String getImageUrl() {
        return resourceUrl;
    }

    /** The thumbnail's address on the server. */
    public String getThumbUrl() {
        return thumbnailUrl;
    }

    /** Where the thumbnail was cached on this device. */
    public void setLocalPath(String path) {
        thumbnailResourcesPath = path;
    }

    public String getThumbnailPath() {
        return thumbnailResourcesPath;
    }

    public void setThumbnailPath(String path) {
        thumbnailResourcesPath = path;
    }
}
