/*
 * Computes MD5 digests of a byte array or of a file's contents and writes them as lowercase hex;
 * each call gets a new MessageDigest from md5() and ends in toHex.
 */
package com.nordenor.chat.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lowercase hex, for the app's own file and signing certificate in the request header.
 */
public final class CountDownViewCompanion {

    private CountDownViewCompanion() {
    }

    public static String getMD5String(byte[] bytes) {
        return toHex(md5().digest(bytes));
    }

    /** The file's MD5, or null when it cannot be read. */
    public static String getFileMD5String(File file) {
        MessageDigest digest = md5();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first; the & 0xF after the signed shift
            // drops the sign bits, so the byte -1 (0xFF) gives 15 and 15, written "ff" because
            // forDigit uses lowercase letters.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
