/*
 * Tracks whether one user is a friend and redraws a chat footer when that changes. Each instance
 * registers itself with FriendManager when it is built. storeEntry and removeEntry with a key
 * equal to friendUserId set friendState to FRIEND or NO_FRIEND and then call the subclass's
 * updateFooter. Other keys, and any call made while friendUserId is empty, are ignored.
 */
package app.chat.footer;

import android.text.TextUtils;

import app.bridge.FriendManager;
import app.bridge.TextSettings;
import app.fragment.FriendStatus;

import com.nordenor.chat.module.chat.footer.MessageChatFooter;

import rx.DisposableContainer;
public abstract class BaseFriendFooter implements TextSettings {
    public final MessageChatFooter footer;
    public String friendUserId;
    public FriendStatus friendState = FriendStatus.UNDEFINED;
    public boolean friendStateLoaded;
    public boolean enabled = true;
    public final DisposableContainer disposables = new DisposableContainer(0);

    public abstract void updateFooter();

    public BaseFriendFooter(MessageChatFooter footer) {
        this.footer = footer;
        // Registration happens before friendUserId is set, so callbacks that arrive early stop at
        // the emptiness check.
        FriendManager.get().addListener(this);
    }

    @Override
    public final void storeEntry(String key, String value) {
        if (TextUtils.isEmpty(friendUserId))
            return;
        if (TextUtils.equals(this.friendUserId, key)) {
            this.friendState = FriendStatus.FRIEND;
            updateFooter();
        }
    }

    @Override
    public final void removeEntry(String key) {
        if (TextUtils.isEmpty(friendUserId))
            return;
        if (TextUtils.equals(this.friendUserId, key)) {
            this.friendState = FriendStatus.NO_FRIEND;
            updateFooter();
        }
    }

    @Override
    public final void storeOverride(String key, String value) {

    }

    @Override
    public final boolean hasEntry(String key) {
        return false;
    }
}
