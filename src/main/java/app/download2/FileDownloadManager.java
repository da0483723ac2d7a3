/*
 * Routes download snapshots to handlers: DirectSnapshot instances go to the direct handler, and
 * all others go to a worker from the pool, which runs them on that worker's executor. Both
 * handlers are public volatile fields set from outside and may be null, in which case the snapshot
 * is dropped.
 */
package app.download2;

import com.nordenor.chat.module.download.message.MessageSnapshot;
import com.google.android.exoplayer2.extractor.ts.TwoValueHolder;

import java.util.ArrayList;
import java.util.Iterator;

import format.ShortDateFormatter;
public final class FileDownloadManager {

    public volatile TwoValueHolder pool;

    public volatile ShortDateFormatter directHandler;

    public static FileDownloadManager getImpl() {
        return DownloadManagerHolder.getInstance();
    }

    public final void dispatchSnapshot(MessageSnapshot messageSnapshot) {
        if (messageSnapshot instanceof DirectSnapshot) {
            if (this.directHandler != null) {
                this.directHandler.handleSnapshot(messageSnapshot);
            }
        } else {
            // The volatile pool is read once, so the whole dispatch uses the same pool even if the
            // field is replaced meanwhile.
            TwoValueHolder flowPool = this.pool;
            if (flowPool == null) {
                return;
            }
            FlowWorker worker = null;
            // Lookup and choice happen under the lock on the pool's list, so two threads cannot
            // choose workers from the list at the same time; the task is submitted after the lock
            // is released.
            synchronized ((ArrayList) flowPool.a) {
                int id = messageSnapshot.id;
                // Keep snapshots of one download on the worker that already handles it
                Iterator iterator = ((ArrayList) flowPool.a).iterator();
                while (iterator.hasNext()) {
                    FlowWorker candidate = (FlowWorker) iterator.next();
                    if (candidate.ids.contains(id)) {
                        worker = candidate;
                        break;
                    }
                }
                if (worker == null) {
                    // Otherwise take an idle worker, or the one with the fewest ids
                    Iterator candidates = ((ArrayList) flowPool.a).iterator();
                    int minSize = 0;
                    while (candidates.hasNext()) {
                        FlowWorker candidate = (FlowWorker) candidates.next();
                        if (candidate.ids.size() <= 0) {
                            worker = candidate;
                            break;
                        }
                        // Example: id counts 3, 1, 2 set minSize to 3, then 1, and the 2 is
                        // skipped, so the second worker wins; ties keep the earlier worker.
                        if (minSize != 0 && candidate.ids.size() >= minSize) {
                            continue;
                        }
                        minSize = candidate.ids.size();
                        worker = candidate;
                    }
                }
                // The id is added on every dispatch, even when the chosen worker already holds it.
                worker.ids.add(Integer.valueOf(id));
            }
            worker.executor.execute(new androidx.core.provider.PostedTaskDispatcher(20, worker, messageSnapshot, false));
        }
    }
}
