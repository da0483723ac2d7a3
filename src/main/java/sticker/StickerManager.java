/*
 * Lazily creates one StickerManager on the first get call and returns that same instance
 * afterwards; get is synchronized on the class.
 */
package sticker;

public final class StickerManager {

  public static synchronized StickerManager get() {
    if (mStickerManager == null) {
      synchronized (StickerManager.class) {
        if (mStickerManager == null) {
          mStickerManager = new StickerManager();
        }
      }
    }
    return mStickerManager;
  }

  private static StickerManager mStickerManager = null;
}
