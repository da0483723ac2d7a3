package app.config;

import android.content.SharedPreferences;

import androidx.emoji2.text.PreferenceChange;

public final class EmojiPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {


  /**
   * Must be set before any preference changes, or onSharedPreferenceChanged throws a
   * NullPointerException.
   */
  public PreferenceChangeCallback callback;

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    PreferenceChange config = new PreferenceChange(0);
    // The changed key is stored unchanged in the key field.
    config.key = key;
    callback.onChanged(config);
  }
}
