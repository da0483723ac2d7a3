/*
 * Reacts to preference changes only when the key is "is_open_translate". It first refreshes the
 * footer's translate state, then shows or hides the translation tip according to the value read
 * back from ConfigStore. Changes to any other key are ignored.
 */
package com.nordenor.chat.module.live.view;

import android.text.TextUtils;

import androidx.emoji2.text.PreferenceChange;

import app.config.ConfigStore;
import app.config.PreferenceChangeCallback;

public final class TranslateSettingListener
        implements PreferenceChangeCallback {
    public final VideoChatFooter footer;

    public TranslateSettingListener(VideoChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void onChanged(PreferenceChange prefChange) {
        if (TextUtils.equals(prefChange.key, "is_open_translate")) {
            this.footer.updateTranslateState();
            if (ConfigStore.getInstance().getBooleanPref("is_open_translate")) {
                this.footer.showTranslationTip();
            } else {
                this.footer.hideTranslationTip();
            }
        }
    }
}
