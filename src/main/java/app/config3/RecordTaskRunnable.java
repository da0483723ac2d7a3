/*
 * Runs one of two deferred jobs chosen by flag. Flag 0 shows a fetch toast for a listener and
 * server config; any other flag sends through the report dispatcher's transport at highest
 * priority and then counts down a latch. What primary and secondary hold depends on the flag, so a
 * mismatched pair fails its cast with ClassCastException.
 */
package app.config3;

import android.database.SQLException;

import app.callback2.SourceListener;
import app.config6.ServerConfig;
import app.reporting.ReportDispatcher;
import app.transport.Priority;

import com.google.android.datatransport.runtime.w_2;

import java.util.concurrent.CountDownLatch;

public final class RecordTaskRunnable implements Runnable {
    public final int flag;
    public final Object primary;
    public final Object secondary;
    public RecordTaskRunnable(int flag,Object primary,Object secondary){
        this.flag=flag;
        this.primary=primary;
        this.secondary=secondary;
    }
    @Override
    public void run() {
        switch (flag){
            case 0:
                ConfigFetchCallback.showFetchToast((SourceListener)primary,(ServerConfig) secondary);
                break;
            default:
                ReportDispatcher dispatcher=(ReportDispatcher) primary;
                try{
                    // Only SQLException is caught, so any other exception propagates before the
                    // countDown below can run.
                    w_2.sendBlocking(dispatcher.transport, Priority.HIGHEST);
                }catch (SQLException e){
                    // a failed send is ignored; the latch is released either way
                }
                ((CountDownLatch)secondary).countDown();
        }

    }
}
