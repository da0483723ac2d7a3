/*
 * Builds asset paths for sticker files under one fixed asset folder.
 */
package sticker;

import java.io.File;

public abstract class StickerPaths {

  private static final String assetTitle = "file:///android_asset/";

  private static final String stickerVideoEnName = "message_sticker.classic.en.videochat";

  public static String getStickerDir() {
    return stickerVideoEnName;
  }

  public static String getStickerPath(String emojiPath) {
    // Joins the asset prefix, the folder name, File.separator ("/" on Android) and the given
    // relative path without normalising, so a leading slash in emojiPath doubles the separator.
    return assetTitle + getStickerDir() + File.separator + emojiPath;
  }
}
