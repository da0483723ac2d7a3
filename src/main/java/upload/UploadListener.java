package upload;

/** Told how far a file upload has gone. */
public interface UploadListener {
    void onProgress(long uploadedBytes, long totalBytes);
}
