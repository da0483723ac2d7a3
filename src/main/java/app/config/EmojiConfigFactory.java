/*
 * Factory whose create ignores the context and returns a new DefaultEmojiConfig built with 26 on
 * every call.
 */
package app.config;

import android.content.Context;

import core.DefaultEmojiConfig;

public final class EmojiConfigFactory {

  public static final EmojiConfigFactory INSTANCE = new EmojiConfigFactory();

  public static final EmojiConfig create(Context context) {
    return new DefaultEmojiConfig(26);
  }
}
