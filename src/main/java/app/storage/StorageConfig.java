package app.storage;

/** Names of the app's own folders in its files directory. */
public final class StorageConfig {
    /** The folder that holds the chat's messages and downloads. */
    public static final String ORIGIN_DIR_NAME = "chat";

    private StorageConfig() {
    }
}
