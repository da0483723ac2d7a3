package app.friends.sync;

import android.util.Log;

import app.resource.Resource;

import qg.e_2;
import io.reactivex.functions.Consumer;

public final class FriendsSyncErrorHandler implements e_2, Consumer {
    private final FriendsJidSyncManager owner;

    // 构造函数
    public FriendsSyncErrorHandler(FriendsJidSyncManager syncManager) {
        owner = syncManager;
    }

    @Override
    public void accept(Object throwableObj) {
        Throwable throwable = (Throwable) throwableObj;
        // Any error moves the owner to the error state with an empty message.
        this.owner.setLoadState(Resource.error("", null));
        Log.getStackTraceString(throwable);
    }
}
