/*
 * Serves the friend-jid sync both as the stop test for its page repeats and as its error consumer.
 */
package app.friends.sync;

import android.util.Log;

import app.resource.Resource;

import android.text.TextUtils;

import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;

public final class FriendsSyncErrorHandler implements BooleanSupplier, Consumer {
    private final FriendsJidSyncManager owner;

    // 构造函数
    public FriendsSyncErrorHandler(FriendsJidSyncManager syncManager) {
        owner = syncManager;
    }

    /** The page requests repeat until no next page is left. */
    @Override
    public boolean getAsBoolean() {
        // A null or zero-length cursor both stop the repeat.
        return TextUtils.isEmpty(owner.nextPageJid);
    }

    @Override
    public void accept(Object throwableObj) {
        Throwable throwable = (Throwable) throwableObj;
        // An error ends the whole chain and sets an error load state with an empty message and
        // null data.
        this.owner.setLoadState(Resource.error("", null));
        Log.getStackTraceString(throwable);
    }
}
