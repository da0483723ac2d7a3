package app.message;

/**
 * A message item with a file: its remote image, and the local paths of the file and its
 * thumbnail once downloaded.
 */
public class AttachmentMessageModel extends MessageModel {
    public String imageUrl;
    public String resourcesPath;
    public String thumbnailResourcesPath;
    public String thumbnailUrl;
    public String resourceUrl;
}
