package app.upload;

/**
 * Told how far a file upload has gone: bytes sent so far and the file's total.
 */
public interface UploadProgressListener {
    void onUploadProgress(long uploaded, long total);
}
