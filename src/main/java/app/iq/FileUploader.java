package app.iq;

import io.reactivex.t_2;

import java.io.File;

import upload.UploadListener;

/**
 * Uploads from a File or from raw bytes; uploadFile2 also takes a hash.
 */
public interface FileUploader {
    t_2 uploadFile(File file, UploadListener listener);

    t_2 uploadFile(final byte[] fileBytes, String fileName, String mimeType);

    t_2 uploadFile2(File file, UploadListener listener, String hash);
}
