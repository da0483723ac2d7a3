/*
 * Runs one process-wide sync of the user's friend jids, page by page. sync first disposes any
 * running chain. It then builds a new chain: IndexedFunction produces the value the mapper takes
 * as RequestParams, and FriendsJidPageMapper fetches each page into a fresh jids list. One failed
 * attempt is retried, and the pages repeat until FriendsSyncErrorHandler finds nextPageJid empty.
 * The work runs on the io scheduler and is delivered on the main thread to a ContextCallback that
 * holds the list. clear tears this down and drops the singleton.
 */
package app.friends.sync;

import app.chat.IndexedFunction;
import app.session.ContextCallback;

import core.loadstate.LoadStateController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Predicate;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FriendsJidSyncManager extends LoadStateController {
    private static final int PAGE_SIZE = 1500;
    private static FriendsJidSyncManager sInstance;
    public String nextPageJid;
    public AtomicBoolean syncing;
    public Disposable syncDisposable;

    public static FriendsJidSyncManager get() {
        if (sInstance == null) {
            synchronized (FriendsJidSyncManager.class) {
                if (sInstance == null) {
                    FriendsJidSyncManager manager = new FriendsJidSyncManager();
                    manager.nextPageJid = "";
                    manager.syncing = new AtomicBoolean(false);
                    sInstance = manager;
                }
            }
        }

        return sInstance;
    }

    @Override
    public final void sync() {
        // Disposing first keeps a second sync call from running two chains at once; nextPageJid is
        // left as it is.
        if (syncDisposable != null) {
            syncDisposable.dispose();
            syncDisposable = null;
        }

        ArrayList jids = new ArrayList();
        // 请求好友jid列表，结果收集到 jids 中
        Observable source = Observable.just(new Object()).map(new IndexedFunction(this, 13)).flatMap(new FriendsJidPageMapper(this, jids));
        Predicate predicate = Functions.alwaysTrue();
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        // retry(1, alwaysTrue) resubscribes once after any error, so a second failure reaches the
        // error consumer.
        Observable source2 = source.retry(1, predicate);
        FriendsSyncErrorHandler stopHandler = new FriendsSyncErrorHandler(this);
        ObjectHelper.requireNonNull(stopHandler, "stop is null");
        // repeatUntil checks the stop condition after each page completes and resubscribes from
        // the params step when the cursor is not empty.
        syncDisposable = (Disposable) source2.repeatUntil(stopHandler).onTerminateDetach().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ContextCallback(8, this, jids), new FriendsSyncErrorHandler(this));
    }

    public final void clear() {
        if (syncDisposable != null) {
            syncDisposable.dispose();
        }

        syncDisposable = null;
        syncing.set(false);
        // With the instance gone, the next get() builds a new manager with an empty cursor and a
        // false syncing flag.
        sInstance = null;
    }

}
