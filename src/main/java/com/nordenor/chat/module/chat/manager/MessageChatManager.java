/*
 * Serves as the single shared chat manager that builds its helpers lazily. Each getter creates its
 * object on the first call, stores it in a public field and returns that same object afterwards.
 * getVoicePlayer, getFileConfig and getAudioRecorder just return getEmojiState, getPresenceCache
 * and getTypingState. isActiveThread and isActiveMessage check a thread or message against the
 * thread held in activeThreadHolder.
 */
package com.nordenor.chat.module.chat.manager;

import android.text.TextUtils;

import androidx.emoji2.text.VoicePlayer;

import java.util.ArrayList;

import app.chat.model.ActiveThreadHolder;
import co.weldania.core.dao.Thread;
import app.calling.ErrorConsumer;
import app.xmpp.ChatCore;
import app.storage.FileDownloader;
import app.chat.event.ChatEvent;
import app.chat.event.EventType;
import app.message.MessageModel;
import types.ThreadType;
import voice.AudioRecorder;

public final class MessageChatManager {
    public FileDownloader presenceCache;
    public VoicePlayer emojiState;
    public boolean initialized;
    public ActiveThreadHolder activeThreadHolder;
    public MessageUtils pendingQueue;
    public PendingMessages messageBuffer;
    public ChatRequests messageFilter;
    public AudioRecorder typingState;
    /** False while the home screen shows the message tab, where new messages need no notification. */
    public boolean shouldNotify = true;
    private static MessageChatManager mMessageChatManager;

    /**
     * The first call creates the instance and sets initialized. Every later call returns that same
     * object.
     */
    public static synchronized MessageChatManager get() {
        if (mMessageChatManager == null) {
            synchronized (MessageChatManager.class) {
                if (mMessageChatManager == null) {
                    mMessageChatManager = new MessageChatManager();
                    mMessageChatManager.initialized = true;
                }
            }
        }
        return mMessageChatManager;
    }

    public final FileDownloader getPresenceCache() {
        if (this.presenceCache == null) {
            // init() runs before the field is assigned, so the stored downloader has already been
            // initialized.
            FileDownloader fileDownloader = new FileDownloader();
            fileDownloader.init();
            this.presenceCache = fileDownloader;
        }
        return this.presenceCache;
    }

    public final PendingMessages getMessageBuffer() {
        if (this.messageBuffer == null) {
            PendingMessages PendingMessages = new PendingMessages();
            PendingMessages.listeners = new ArrayList<>();
            // The event subscription is made only once, when the buffer is first built.
            // MessageAdded events on threads of either type Private or PrivateSystem, combined by
            // bitwise or, are passed to MessageEventHandler for this buffer, and stream errors go
            // to ErrorConsumer.
            ChatCore.events().sourceOnMain().filter(ChatEvent.filterType(EventType.MessageAdded))
                    .filter(ChatEvent.filterThreadType(ThreadType.Private | ThreadType.PrivateSystem))
                    .subscribe(new MessageEventHandler(PendingMessages), new ErrorConsumer(11));
            this.messageBuffer = PendingMessages;
        }
        return this.messageBuffer;
    }

    public final ChatRequests getMessageFilter() {
        if (this.messageFilter == null) {
            this.messageFilter = new ChatRequests();
        }
        return this.messageFilter;
    }

    public final VoicePlayer getEmojiState() {
        if (this.emojiState == null) {
            // Every playback field starts empty and the duration starts at zero, so a new player
            // has nothing loaded.
            VoicePlayer emojiStateVar = new VoicePlayer();
            emojiStateVar.mediaPlayer = null;
            emojiStateVar.playbackCallback = null;
            emojiStateVar.playingItem = null;
            emojiStateVar.duration = (long) 0;
            this.emojiState = emojiStateVar;
        }
        return this.emojiState;
    }

    public final AudioRecorder getTypingState() {
        if (this.typingState == null) {
            AudioRecorder audioRecorder = new AudioRecorder();
            audioRecorder.startTime = -1L;
            this.typingState = audioRecorder;
        }
        return this.typingState;
    }

    /** The voice message player, under the name the recorder view uses. */
    public final VoicePlayer getVoicePlayer() {
        return getEmojiState();
    }

    /** The chat's folders, under the name the recorder view uses. */
    public final FileDownloader getFileConfig() {
        return getPresenceCache();
    }

    /** The voice recorder, under the name the recorder view uses. */
    public final AudioRecorder getAudioRecorder() {
        return getTypingState();
    }

    /**
     * Returns false for a null thread, for a missing holder, or for a holder with no thread.
     * Otherwise it compares entity IDs with TextUtils.equals, which also counts two null IDs as a
     * match.
     */
    public final synchronized boolean isActiveThread(Thread thread) {
        if (thread == null) {
            return false;
        }
        if (this.activeThreadHolder == null || this.activeThreadHolder.getThread() == null) {
            return false;
        }
        return TextUtils.equals(thread.getEntityID(), this.activeThreadHolder.getThread().getEntityID());
    }

    /**
     * Returns false when the model or its underlying message is null; otherwise the answer comes
     * from the message's thread through isActiveThread.
     */
    public final synchronized boolean isActiveMessage(MessageModel messageModel) {
        if (messageModel == null) {
            return false;
        }
        if (messageModel.getMessage() == null) {
            return false;
        }
        return isActiveThread(messageModel.getMessage().getThread());
    }
}
