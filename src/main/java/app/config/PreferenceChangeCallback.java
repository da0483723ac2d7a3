package app.config;

import androidx.emoji2.text.d0_2;

/**
 * Receives the d0_2 that EmojiPreferenceListener builds for each changed key.
 */
public interface PreferenceChangeCallback {

  void onChanged(d0_2 emojiConfig);
}
