/*
 * Pairs a list of download ids with an executor created with a size argument of 1 and a name from
 * the index, for example "Flow-2" for index 2.
 */
package app.download2;

import com.google.android.exoplayer2.extractor.ts.TwoValueHolder;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import app.download2.util.DownloadExecutors;

public final class FlowWorker {
    public final TwoValueHolder owner;
    public final ArrayList ids;
    public final ThreadPoolExecutor executor;

    public FlowWorker(TwoValueHolder pool, int i) {
        this.owner = pool;
        this.ids = new ArrayList();
        this.executor = DownloadExecutors.newDefaultThreadPool(1, "Flow-" + i);
    }
}
