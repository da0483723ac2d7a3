package app.config;

import androidx.emoji2.text.PreferenceChange;

/**
 * Receives the PreferenceChange that EmojiPreferenceListener builds for each changed key.
 */
public interface PreferenceChangeCallback {

  void onChanged(PreferenceChange emojiConfig);
}
