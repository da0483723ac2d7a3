/*
 * Lazily created singleton that holds the translation switch and language and tracks the
 * "is_open_translate" preference. get builds it once, registers it with ConfigStore and reads the
 * starting values, and onSharedPreferenceChanged then keeps enabled current and logs each change.
 * dispatchStatus is static: it records a message's translate status, tells every listener in the
 * message buffer, then saves the message.
 */
package com.nordenor.chat.module.chat.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;

import app.config.ConfigStore;

import app.model.MessageBase;
import app.model.TranslateStatus;

import app.xmpp.XmppConfig;

import app.analytics.EventTracker;


public final class TranslateManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Volatile so the double-checked locking in get publishes a fully built manager.
     */
    private static volatile TranslateManager instance;
    public boolean enabled;
    /**
     * Set once in get from XmppConfig's getHelpService and not updated by preference changes.
     */
    public String language;
    /** Messages from this user are not translated. */
    public String excludedUserId;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The mode is set before listeners run so they read the new status; a message with no
     * underlying message is announced but not saved.
     */
    public static void dispatchStatus(MessageBase messageBase, TranslateStatus translateStatus) {
        messageBase.setTranslateMode(translateStatus);
        for (ChatMessageListener listener : MessageChatManager.get().getMessageBuffer().listeners) {
            listener.onTranslateStatusChanged(messageBase);
        }
        if (messageBase.getMessage() != null) {
            DaoCore.daoSession.getMessageDao().update(messageBase.getMessage());
        }
    }

    public static TranslateManager get() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    // All fields are set before the volatile write of instance, so no thread sees
                    // a half-built manager.
                    TranslateManager translateManager = new TranslateManager();
                    ConfigStore.getInstance().registerOnSharedPreferenceChangeListener(translateManager);
                    translateManager.enabled = ConfigStore.getInstance().getBooleanPref("is_open_translate");
                    translateManager.language = XmppConfig.shared().getHelpService();
                    instance = translateManager;
                }
            }
        }
        return instance;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // TextUtils.equals is null-safe; other keys are ignored.
        if (TextUtils.equals(key, "is_open_translate")) {
            // A removed preference reads as false, turning translation off.
            boolean isOn = sharedPreferences.getBoolean(key, false);
            this.enabled = isOn;
            EventTracker.logTranslateStatus(isOn ? "on" : "off");
        }
    }
}
