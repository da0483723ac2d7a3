/*
 * Upload contract in three forms: a file with a listener, raw bytes with name and MIME type, and a
 * file with a hash.
 */
package app.iq;

import io.reactivex.Observable;

import java.io.File;

import upload.UploadListener;

public interface FileUploader {
    Observable uploadFile(File file, UploadListener listener);

    Observable uploadFile(final byte[] fileBytes, String fileName, String mimeType);

    Observable uploadFile2(File file, UploadListener listener, String hash);
}
